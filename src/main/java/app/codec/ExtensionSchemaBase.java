/*
 * Abstract hooks that a schema calls for extension fields. They size and write map entries, parse
 * an extension by field number against a registry and default instance, and give the FieldSet
 * either plain or mutable, or freeze it.
 */
package app.codec;

import java.util.Map;

/**
 * Reads, writes and merges the extensions of messages whose descriptors are of type T.
 */
abstract class ExtensionSchemaBase<T extends FieldDescriptor<T>> {
    abstract int computeEntrySize(Map.Entry<?, ?> entry);

    abstract FieldSet<T> getExtensions(Object message);

    abstract Object parseExtension(ExtensionRegistry extensionRegistry, MessageLite defaultInstance, int number);

    abstract void serializeEntry(ListWriter writer, Map.Entry<?, ?> entry);

    abstract boolean isExtensionContainer(MessageLite message);

    abstract FieldSet<T> getMutableExtensions(Object message);

    abstract void makeExtensionsImmutable(Object message);
}
