/*
 * Read-only List of String over another ProtoList. Reads, size and raw items go to the delegate,
 * addFrom throws, and iteration goes through read-only iterators. RandomAccess holds because get
 * indexes the delegate directly.
 */
package app.codec;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringList extends AbstractList implements ProtoList, RandomAccess {
    final ProtoList delegate;

    public StringList(ProtoList protoList) {
        this.delegate = protoList;
    }

    @Override // app.codec.ProtoList
    public final void addFrom(ByteString byteString) {
        // Rejects every addition, whatever the ByteString holds.
        throw new UnsupportedOperationException();
    }

    @Override // app.codec.ProtoList
    public final Object getRawItem(int i) {
        return this.delegate.getRawItem(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // The cast throws ClassCastException if the delegate's element at i is not a String.
        return (String) this.delegate.get(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Iterator<String> iterator() {
        // The iterator is given this list rather than the delegate.
        return new ReadOnlyStringIterator(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i) {
        // i is passed through unchecked as the starting index.
        return new ReadOnlyStringListIterator(this, i);
    }

    @Override // app.codec.ProtoList
    public final ProtoList getUnmodifiableView() {
        // Already unmodifiable, so it is its own view.
        return this;
    }

    @Override // java.util.AbstractCollection, java.util.List
    public final int size() {
        return this.delegate.size();
    }

    @Override // app.codec.ProtoList
    public final List<?> asReadOnlyList() {
        // Returns the delegate's own read-only list, not a view of this wrapper.
        return this.delegate.asReadOnlyList();
    }
}
