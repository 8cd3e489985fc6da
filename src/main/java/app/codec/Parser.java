package app.codec;

/**
 * Parser type of a message or enum T; it declares no operations.
 */
interface Parser<T> {
}
