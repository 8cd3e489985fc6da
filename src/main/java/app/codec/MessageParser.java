/*
 * Marker interface with no methods, generic in a message type.
 */
package app.codec;

public interface MessageParser<MessageType> {
}
