/*
 * Follows the same pattern as RecordItem: one registered default instance, exposed by
 * getDefaultInstance and used as the base of every Builder. dynamicMethod answers
 * GeneratedMessageLite's requests through the MethodSwitchMap cases.
 */
package app.codec;

/**
 * Settings message that Record holds. Its fields are in no source file here, so it holds none.
 */
public final class RecordSettings extends GeneratedMessageLite<RecordSettings, RecordSettings.Builder> implements MessageInstance {
    private static final RecordSettings DEFAULT_INSTANCE;
    private static volatile MessageParser<RecordSettings> parser;

    static {
        DEFAULT_INSTANCE = new RecordSettings();
        GeneratedMessageLite.registerDefaultInstance(RecordSettings.class, DEFAULT_INSTANCE);
    }

    private RecordSettings() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * BUILD_MESSAGE_INFO has no field layout to give, so it is not answered.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1:
                // Case 1 returns a fresh message, distinct from DEFAULT_INSTANCE, which case 4
                // returns every time.
                return new RecordSettings();
            case 2:
                return new Builder();
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<RecordSettings> result = parser;
                if (result == null) {
                    // Locks on the class object. Reading the volatile field again inside the lock
                    // means only the first thread to arrive builds a parser, and every later call
                    // reuses that parser.
                    synchronized (RecordSettings.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                // Case 6 always answers byte 1, and case 7 ignores both arguments and returns
                // null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends MessageBuilderBase<RecordSettings, Builder> implements MessageInstance {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
