/*
 * Gathers every per-type operation a message codec needs: comparing and hashing, merging another
 * message or a byte range into an existing one, checking initialization, freezing, creating
 * instances, writing to a ListWriter and computing the size. An implementation overrides only the
 * methods it supports. The two-argument equals here is an overload that sits beside Object.equals
 * and does not override it.
 */
package app.codec;

/**
 * Operations on messages of one type. An operation a schema does not implement throws
 * UnsupportedOperationException.
 */
interface Schema<T> {
    default boolean equals(T message, T other) {
        throw new UnsupportedOperationException();
    }

    default int hashCodeOf(T message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Merges other's fields into message.
     */
    default void mergeFields(T message, T other) {
        throw new UnsupportedOperationException();
    }

    default void mergeFrom(T message, byte[] bytes, int offset, int limit, ParseState state)
            throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException();
    }

    default boolean isInitialized(T message) {
        throw new UnsupportedOperationException();
    }

    default void makeImmutable(T message) {
        throw new UnsupportedOperationException();
    }

    default T newInstance() {
        throw new UnsupportedOperationException();
    }

    default void writeTo(T message, ListWriter writer) {
        throw new UnsupportedOperationException();
    }

    default int sizeOf(T message) {
        throw new UnsupportedOperationException();
    }
}
