/*
 * Supplies the protobuf-lite runtime with a field-less config message. The static block creates
 * and registers the single default, which getDefaultInstance and newBuilder both hand out.
 * dynamicMethod answers runtime requests by the value enumMap gives for method minus one.
 */
package app.codec;

/**
 * Config message that ClientFlags holds. Its fields are in no source file here, so it holds none.
 */
public final class FlagConfig extends GeneratedMessageLite<FlagConfig, FlagConfig.Builder> implements MessageInstance {
    private static final FlagConfig DEFAULT_INSTANCE;
    private static volatile MessageParser<FlagConfig> parser;

    static {
        DEFAULT_INSTANCE = new FlagConfig();
        GeneratedMessageLite.registerDefaultInstance(FlagConfig.class, DEFAULT_INSTANCE);
    }

    private FlagConfig() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the same object that dynamicMethod gives for case 4 and that builders start from.
     */
    public static FlagConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * BUILD_MESSAGE_INFO has no field layout to give, so it is not answered.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Value 3 and any value without a branch reach the default and throw
        // UnsupportedOperationException.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1:
                return new FlagConfig();
            case 2:
                return new Builder();
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // A lazy parser shared across threads: an unsynchronized read first, then a locked
                // recheck, so at most one DefaultInstanceParser is stored in the volatile field.
                MessageParser<FlagConfig> result = parser;
                if (result == null) {
                    synchronized (FlagConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                // Always answers initialized; case 7 ignores its arguments and keeps nothing.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends MessageBuilderBase<FlagConfig, Builder> implements MessageInstance {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
