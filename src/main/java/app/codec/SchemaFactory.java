package app.codec;

/**
 * Creates the schema of a message class.
 */
interface SchemaFactory {
    <T> Schema<T> createSchema(Class<T> messageType);
}
