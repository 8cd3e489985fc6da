/*
 * Hands out the shared EmptyIterables.EMPTY_ITERATOR on every call instead of allocating an
 * iterator.
 */
package app.codec;

import java.util.Iterator;

/**
 * Iterable with no elements.
 */
final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyIterables.EMPTY_ITERATOR;
    }
}
