/*
 * Lets an implementing message or builder return its type's default MessageLite.
 */
package app.codec;

public interface MessageInstance {
    MessageLite getDefaultInstanceForType();
}
