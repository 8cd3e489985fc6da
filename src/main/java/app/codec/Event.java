/*
 * Registers an empty message type with the protobuf-lite runtime. The static block creates one
 * default instance and registers it, and newBuilder derives builders from it. The runtime calls
 * dynamicMethod for new instances, builders, the default, a parser and initialization state.
 */
package app.codec;

/**
 * Event message of EventBatch's events list. Its fields are in no source file here, so it holds none.
 */
public final class Event extends GeneratedMessageLite<Event, Event.EventBuilder> implements MessageInstance {
    private static final Event DEFAULT_INSTANCE;
    private static volatile MessageParser<Event> parser;

    static {
        // Must be assigned before registration and before any builder exists, because
        // EventBuilder's constructor passes this object to its base.
        DEFAULT_INSTANCE = new Event();
        GeneratedMessageLite.registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    private Event() {
    }

    public static EventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * BUILD_MESSAGE_INFO has no field layout to give, so it is not answered.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // enumMap is indexed by method minus one, so method values start at 1. A mapped value
        // without a branch, including 3, reaches the default and throws.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1:
                return new Event();
            case 2:
                return new EventBuilder();
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field is read once on the fast path, then
                // rechecked under the class lock, so a single parser is shared.
                MessageParser<Event> result = parser;
                if (result == null) {
                    synchronized (Event.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                // Always reports initialized. Case 7 ignores its arguments and returns null, so no
                // initialization state is stored.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class EventBuilder extends MessageBuilderBase<Event, EventBuilder> implements MessageInstance {
        private EventBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
