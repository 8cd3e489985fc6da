package app.codec;

import java.util.Iterator;

/**
 * Iterates with an EntryIterator over the same SmallSortedMap.
 */
final class MapKeySet extends MapEntrySet {
    private final SmallSortedMap map;

    MapKeySet(SmallSortedMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }
}
