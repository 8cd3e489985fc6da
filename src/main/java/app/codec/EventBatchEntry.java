/*
 * Gives the protobuf-lite runtime a message with no fields. Class loading builds and registers the
 * one DEFAULT_INSTANCE, builders start from it, and dynamicMethod answers runtime requests,
 * creating the parser on first use.
 */
package app.codec;

/**
 * Entry message of EventBatch's entries list. Its fields are in no source file here, so it holds none.
 */
public final class EventBatchEntry extends GeneratedMessageLite<EventBatchEntry, EventBatchEntry.Builder> implements MessageInstance {
    private static final EventBatchEntry DEFAULT_INSTANCE;
    private static volatile MessageParser<EventBatchEntry> parser;

    static {
        // Must exist before registerDefaultInstance runs and before any Builder is made, since
        // Builder's constructor passes it to MessageBuilderBase.
        DEFAULT_INSTANCE = new EventBatchEntry();
        GeneratedMessageLite.registerDefaultInstance(EventBatchEntry.class, DEFAULT_INSTANCE);
    }

    private EventBatchEntry() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * BUILD_MESSAGE_INFO has no field layout to give, so it is not answered.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // A method of 0 would index -1 and throw ArrayIndexOutOfBoundsException. A mapped value of
        // 3, or any value without a case, throws UnsupportedOperationException below.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1:
                return new EventBatchEntry();
            case 2:
                return new Builder();
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile field once into a local. Only when it is null does the thread
                // lock the class and check again, so racing threads store one parser.
                MessageParser<EventBatchEntry> result = parser;
                if (result == null) {
                    synchronized (EventBatchEntry.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                // Always reports initialized; case 7 drops its arguments, so no memoized state is
                // kept.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends MessageBuilderBase<EventBatchEntry, Builder> implements MessageInstance {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
