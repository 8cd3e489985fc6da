package app.codec;

/**
 * Supplies a FieldSet2 for a class and reports whether a class is supported.
 */
interface SchemaProvider {
    FieldSet2 getSchema(Class<?> type);

    boolean isSupported(Class<?> type);
}
