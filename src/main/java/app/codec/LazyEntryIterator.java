/*
 * Passes through another entry iterator. The exception is that entries whose value is a LazyField
 * come back wrapped in a new LazyEntry on each next call. hasNext and remove go straight to the
 * delegate.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

final class LazyEntryIterator<K> implements Iterator {
    private Iterator<Map.Entry<K, Object>> delegate;

    public LazyEntryIterator(Iterator<Map.Entry<K, Object>> i) {
        this.delegate = i;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry<K, Object> entry = this.delegate.next();
        if (entry.getValue() instanceof LazyField) {
            return new LazyEntry(entry);
        }
        return entry;
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
