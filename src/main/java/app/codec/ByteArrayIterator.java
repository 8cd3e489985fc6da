/*
 * Walks a ByteString one byte at a time from index 0, reading each byte through internalByteAt and
 * stopping at the size taken when the iterator was built.
 */
package app.codec;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends ByteIterator {
    private final ByteString source;
    private int position = 0;
    /**
     * Captured once in the constructor, so a later size change in the source is not seen.
     */
    private final int size;

    ByteArrayIterator(ByteString byteString) {
        this.source = byteString;
        this.size = byteString.size();
    }

    @Override // app.codec.ByteIterator
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.size) {
            // Past the end, position is left unchanged.
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.internalByteAt(i);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
