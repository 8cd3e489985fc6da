package app.codec;

import java.util.Iterator;

/**
 * Iterates with an EntryIterator over the same ArrayBackedMap.
 */
final class MapKeySet extends MapEntrySet {
    private final ArrayBackedMap map;

    MapKeySet(ArrayBackedMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }
}
