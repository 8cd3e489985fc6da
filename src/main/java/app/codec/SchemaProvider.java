package app.codec;

/**
 * Supplies a MessageInfo for a class and reports whether a class is supported.
 */
interface SchemaProvider {
    MessageInfo getSchema(Class<?> type);

    boolean isSupported(Class<?> type);
}
