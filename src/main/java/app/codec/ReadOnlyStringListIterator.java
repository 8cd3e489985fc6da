/*
 * Wraps a ListIterator over the StringList's delegate, created once at the given start index.
 * Moves in either direction go straight to it, so nextIndex and previousIndex report positions in
 * the delegate, and every write is refused.
 */
package app.codec;

import java.util.ListIterator;

/**
 * Read-only view over the delegate of a StringList. Navigation is forwarded, while
 * add, remove and set always throw UnsupportedOperationException.
 */
final class ReadOnlyStringListIterator implements ListIterator<String> {
    private final StringList list;
    private final int index;
    private ListIterator<String> iterator;

    ReadOnlyStringListIterator(StringList list, int index) {
        this.list = list;
        this.index = index;
        // The first next() returns the element at index. An index outside 0..size fails in
        // listIterator.
        this.iterator = this.list.delegate.listIterator(this.index);
    }

    @Override
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final int nextIndex() {
        // Before any move this equals the start index, and each next raises it by one.
        return this.iterator.nextIndex();
    }

    @Override
    public final String previous() {
        // From start index i, previous returns the element at i - 1; at index 0, hasPrevious is
        // false.
        return this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        // Always nextIndex() - 1, so it is -1 at the front.
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String next() {
        return this.iterator.next();
    }
}
