/*
 * A message type with no fields. The static block creates its single default instance and
 * registers it with GeneratedMessageLite, and newBuilder starts builders from that instance.
 * GeneratedMessageLite reaches the type's operations through dynamicMethod, which maps the
 * requested MethodToLoad value to a case through MethodSwitchMap. The parser is made on first
 * request and shared after that.
 */
package app.codec;

/**
 * Item message of Record's repeated items. Its fields are in no source file here, so it holds none.
 */
public final class RecordItem extends GeneratedMessageLite<RecordItem, RecordItem.Builder> implements MessageInstance {
    private static final RecordItem DEFAULT_INSTANCE;
    private static volatile MessageParser<RecordItem> parser;

    static {
        DEFAULT_INSTANCE = new RecordItem();
        GeneratedMessageLite.registerDefaultInstance(RecordItem.class, DEFAULT_INSTANCE);
    }

    private RecordItem() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * BUILD_MESSAGE_INFO has no field layout to give, so it is not answered.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is a MethodToLoad value; subtracting one gives its slot, and a slot left at 0
        // falls to default.
        switch (MethodSwitchMap.enumMap[method - 1]) {
            case 1:
                return new RecordItem();
            case 2:
                return new Builder();
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<RecordItem> result = parser;
                if (result == null) {
                    // The volatile read skips the lock once a parser exists. The second read under
                    // the lock keeps two threads from each publishing their own parser.
                    synchronized (RecordItem.class) {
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

    public static final class Builder extends MessageBuilderBase<RecordItem, Builder> implements MessageInstance {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
