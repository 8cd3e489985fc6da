/*
 * Namespace for the Order enum; the private constructor means Writer itself is never instantiated.
 */
package app.codec;

/**
 * Holds the order in which a ListWriter takes fields.
 */
final class Writer {
    private Writer() {
    }

    enum Order {
        ASCENDING,
        DESCENDING
    }
}
