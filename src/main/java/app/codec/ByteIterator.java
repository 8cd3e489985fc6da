/*
 * Subclasses supply only nextByte and hasNext. next boxes what nextByte returns, and remove is
 * always refused with UnsupportedOperationException.
 */
package app.codec;

import java.util.Iterator;

/**
 * Iterator over bytes that also gives them unboxed.
 */
abstract class ByteIterator implements Iterator<Byte> {
    abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
