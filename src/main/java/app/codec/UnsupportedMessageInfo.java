/*
 * Implements MessageInfo with no data behind it. A caller asking it for wire format, syntax or a
 * default instance gets an Error rather than an Exception, so catch blocks for Exception won't
 * stop it.
 */
package app.codec;

/**
 * Every method throws NoSuchMethodError. None returns normally.
 */
final class UnsupportedMessageInfo implements MessageInfo {

    @Override
    public final boolean isMessageSetWireFormat() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSyntax() {
        throw new NoSuchMethodError();
    }

    @Override
    public final MessageLite getDefaultInstance() {
        throw new NoSuchMethodError();
    }

}
