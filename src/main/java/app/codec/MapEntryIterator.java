/*
 * Walks a SmallSortedMap's entries by position in entryList, then through an overflowMap iterator
 * made on first need. canRemove allows one remove per next, and remove goes back to the map, so
 * the map's checkMutable rule applies.
 */
package app.codec;

import java.util.Iterator;

/**
 * Ascending walk over a SmallSortedMap: entryList first, then the overflow entries. remove is
 * refused once the map is frozen.
 */
final class MapEntryIterator implements Iterator {
    private final SmallSortedMap map;
    private int pos = -1;
    private boolean canRemove;
    private Iterator overflowIterator;

    MapEntryIterator(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return pos + 1 < map.entryList.size() || overflow().hasNext();
    }

    @Override
    public Object next() {
        canRemove = true;
        // Once entryList runs out, pos keeps counting past its size; that is how remove knows the
        // last entry came from the overflow iterator.
        if (++pos < map.entryList.size()) {
            return map.entryList.get(pos);
        }
        return overflow().next();
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        map.checkMutable();
        if (pos < map.entryList.size()) {
            // The post-decrement steps pos back one, so the entry that slides into the removed
            // slot is returned by the next call.
            map.removeArrayEntryAt(pos--);
        } else {
            overflow().remove();
        }
    }

    private Iterator overflow() {
        if (overflowIterator == null) {
            overflowIterator = map.overflowMap.descendingMap().entrySet().iterator();
        }
        return overflowIterator;
    }
}
