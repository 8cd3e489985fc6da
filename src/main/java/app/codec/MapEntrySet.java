/*
 * Presents a SmallSortedMap as a Set of Map.Entry objects, with every method delegating to the map
 * and iteration walking it through MapEntryIterator.
 */
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Live view of the map's entries: add, remove and clear change the SmallSortedMap directly. Added keys
 * must be Comparable.
 */
class MapEntrySet extends AbstractSet {
    private final SmallSortedMap map;

    MapEntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // An entry already present with an equal value is not added again; otherwise put stores
        // the value and replaces any different one under the same key.
        if (contains(entry)) {
            return false;
        }
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Reference equality covers identical objects and two nulls; otherwise the stored value
        // must be non-null and equal to the entry's value.
        if (obj == value) {
            return true;
        }
        if (obj == null || !obj.equals(value)) {
            return false;
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(this.map);
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Removes the key only when its stored value also matches, so an entry with the right key
        // but a different value leaves the map unchanged.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
