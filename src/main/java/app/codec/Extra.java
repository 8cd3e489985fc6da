/*
 * Lets the protobuf-lite runtime treat Extra as a message with no fields. The static block builds
 * and registers one default, newBuilder derives builders from it, and dynamicMethod serves the
 * runtime's per-type requests through MethodSwitchMap.enumMap.
 */
package app.codec;

/**
 * Message of EventBatch's extras list. Its fields are in no source file here, so it holds none.
 */
public final class Extra extends GeneratedMessageLite<Extra, Extra.Builder> implements MessageInstance {
    private static final Extra DEFAULT_INSTANCE;
    private static volatile MessageParser<Extra> parser;

    static {
        // Assigned before registration and before any Builder exists, because Builder's
        // constructor passes it to MessageBuilderBase.
        DEFAULT_INSTANCE = new Extra();
        GeneratedMessageLite.registerDefaultInstance(Extra.class, DEFAULT_INSTANCE);
    }

    private Extra() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * BUILD_MESSAGE_INFO has no field layout to give, so it is not answered.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1:
                return new Extra();
            case 2:
                return new Builder();
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The local copy means one volatile read once the parser exists. The synchronized
                // recheck stops two threads from each publishing a DefaultInstanceParser.
                MessageParser<Extra> result = parser;
                if (result == null) {
                    synchronized (Extra.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                // Answered as initialized without any check; case 7 returns null and stores
                // nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Reached for mapped value 3 and for any other value without a branch.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends MessageBuilderBase<Extra, Builder> implements MessageInstance {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
