package app.codec;

/**
 * Entry message of EventBatch's entries list. Its fields are in no source file here, so it holds none.
 */
public final class Pair2 extends GeneratedMessageLite<Pair2, Pair2.Builder> implements MessageInstance {
    private static final Pair2 DEFAULT_INSTANCE;
    private static volatile MessageParser<Pair2> parser;

    static {
        DEFAULT_INSTANCE = new Pair2();
        GeneratedMessageLite.registerDefaultInstance(Pair2.class, DEFAULT_INSTANCE);
    }

    private Pair2() {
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
                return new Pair2();
            case 2:
                return new Builder();
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<Pair2> result = parser;
                if (result == null) {
                    synchronized (Pair2.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends MessageBuilderBase<Pair2, Builder> implements MessageInstance {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
