/*
 * Static helpers that combine one message's unknown fields or extensions into another; the target
 * message is changed in place and the source is only read.
 */
package app.codec;

/**
 * Merge steps shared by the schemas.
 */
final class SchemaUtil {
    private SchemaUtil() {
    }

    /**
     * Stores the merge of both messages' unknown fields in message.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> void mergeUnknownFields(UnknownFieldSchema schema, T message, T other) {
        // The merged set is written back because mergeFields may return a different object from
        // the one the message held.
        Object merged = schema.mergeFields(schema.extractValue(message), schema.extractValue(other));
        schema.replaceValue(message, merged);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> void mergeExtensions(ExtensionSchemaBase schema, T message, T other) {
        schema.getMutableExtensions(message).mergeFrom(schema.getExtensions(other));
    }
}
