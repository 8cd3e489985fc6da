/*
 * A read-only description of one message type, as MessageInfoFactory hands it out.
 */
package app.codec;

/**
 * What a message's info tells about its type: syntax, wire format and default instance.
 */
interface MessageInfo {
    int getSyntax();

    boolean isMessageSetWireFormat();

    MessageLite getDefaultInstance();
}
