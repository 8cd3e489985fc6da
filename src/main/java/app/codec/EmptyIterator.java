/*
 * Loops over this iterator end at once. remove is not overridden, so Iterator's default throws
 * UnsupportedOperationException.
 */
package app.codec;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator with no elements.
 */
final class EmptyIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
