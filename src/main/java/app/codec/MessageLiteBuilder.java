/*
 * Declares a builder that merges in messages or encoded bytes and builds a MessageLite.
 */
package app.codec;

public interface MessageLiteBuilder extends MessageInstance, Cloneable {
    MessageLite build();

    MessageLiteBuilder mergeFrom(MessageLite messageLite);

    MessageLiteBuilder mergeFrom(byte[] bytes);

    MessageLiteBuilder mergeFrom(byte[] bytes, ExtensionRegistry extensionRegistry);
}
