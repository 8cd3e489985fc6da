/*
 * Binds the extension handling of ExtensionSchemaBase to GeneratedMessageLite. Extensions are read
 * from, and made mutable on, an ExtendableMessage. They are found in an ExtensionRegistry by field
 * number and frozen through their FieldSet.
 */
package app.codec;

import java.util.Map;

final class ExtensionSchema extends ExtensionSchemaBase<GeneratedMessageLite.ExtensionDescriptor> {
    ExtensionSchema() {
    }

    @Override
    final int computeEntrySize(Map.Entry<?, ?> entry) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getExtensions(Object message) {
        // Casts without checking, so a message that is not an ExtendableMessage throws
        // ClassCastException. isExtensionContainer tells the two kinds apart.
        return ((GeneratedMessageLite.ExtendableMessage) message).extensions;
    }

    @Override
    final Object parseExtension(ExtensionRegistry extensionRegistry, MessageLite messageLite, int number) {
        return extensionRegistry.findExtensionByNumber(messageLite, number);
    }

    @Override
    final void serializeEntry(ListWriter writer, Map.Entry<?, ?> entry) {
        GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final boolean isExtensionContainer(MessageLite messageLite) {
        return messageLite instanceof GeneratedMessageLite.ExtendableMessage;
    }

    @Override
    final FieldSet<GeneratedMessageLite.ExtensionDescriptor> getMutableExtensions(Object message) {
        // Returns the set to write into, from ensureExtensionsAreMutable, rather than the field
        // read by getExtensions.
        return ((GeneratedMessageLite.ExtendableMessage) message).ensureExtensionsAreMutable();
    }

    @Override
    final void makeExtensionsImmutable(Object message) {
        getExtensions(message).makeImmutable();
    }
}
