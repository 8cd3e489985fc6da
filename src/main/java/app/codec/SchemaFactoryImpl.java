/*
 * Turns a message class into a schema. It looks up the class's MessageInfo through a composite
 * factory over the generated-message factory and rejects any layout that is not message-set. It
 * then wraps the result with an UnknownFieldSetSchema, the empty provider and the default
 * instance.
 */
package app.codec;

/**
 * Builds schemas from the message info of generated messages. Only message-set types have a
 * schema class here; other layouts throw UnsupportedOperationException.
 */
final class SchemaFactoryImpl implements SchemaFactory {
    private final MessageInfoFactory provider = new CompositeMessageInfoFactory(GeneratedMessageInfoFactory.getInstance());

    @Override
    public <T> Schema<T> createSchema(Class<T> messageType) {
        MessageInfo info = provider.messageInfoFor(messageType);
        if (!info.isMessageSetWireFormat()) {
            throw new UnsupportedOperationException(messageType.getName());
        }
        return MessageSchema.create(new UnknownFieldSetSchema(), ProviderHolder.getEmptyProvider(), info.getDefaultInstance());
    }
}
