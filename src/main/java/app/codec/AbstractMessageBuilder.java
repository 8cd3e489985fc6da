/*
 * Abstract builder typed by its message and by its own subclass, so build and buildPartial return
 * the concrete message type without casts at the call site.
 */
package app.codec;

/**
 * Builder side of AbstractMessageLite; build and buildPartial give the message type.
 */
public abstract class AbstractMessageBuilder<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite.Builder {
    @Override
    public abstract MessageType build();

    @Override
    public abstract MessageType buildPartial();
}
