/*
 * Shares one empty iterator and one empty iterable; getEmptyIterable casts the shared iterable to
 * any element type.
 */
package app.codec;

import java.util.Iterator;

final class EmptyIterables {

    static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
    private static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

    static <T> Iterable<T> getEmptyIterable() {
        return (Iterable<T>) EMPTY_ITERABLE;
    }
}
