/*
 * Sorted map whose small keys are found by binary search in a list and whose larger keys sit in a
 * reverse-ordered TreeMap, so every overflow key is larger than every list key. put and
 * removeArrayEntryAt each move at most one entry across that boundary to keep the split, and like
 * remove and clear they call checkMutable before changing anything. The reverse order lets
 * pollLastEntry take the smallest overflow entry.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.AbstractMap;
import java.util.TreeMap;

/**
 * Map sorted by key. The first maxArraySize entries sit in entryList, the larger keys in
 * overflowMap, which is kept in descending order; overflowMap is empty until entryList is full.
 * makeImmutable freezes the map.
 */
class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxArraySize;
    /**
     * Kept in ascending key order; binarySearch relies on it.
     */
    final List<ComparableEntry> entryList = new ArrayList<>();
    final TreeMap<K, V> overflowMap = new TreeMap<>(Collections.reverseOrder());
    private boolean isImmutable;
    /**
     * Built on the first entrySet call and reused afterwards.
     */
    private MapEntrySet lazyEntrySet;

    private SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    static <FT extends FieldDescriptor<FT>> SmallSortedMap<FT, Object> newFieldMap(int arraySize) {
        return new SmallSortedMap<>(arraySize);
    }

    void makeImmutable() {
        isImmutable = true;
    }

    void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    int getNumArrayEntries() {
        return entryList.size();
    }

    @SuppressWarnings("unchecked")
    Map.Entry<K, V> getArrayEntry(int index) {
        return entryList.get(index);
    }

    /**
     * descendingMap of the reverse-ordered map yields ascending keys; adding or removing through
     * the returned set is rejected.
     */
    Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return Collections.unmodifiableSet(overflowMap.descendingMap().entrySet());
    }

    Iterable<Map.Entry<K, V>> getOverflowEntriesDescending() {
        return Collections.unmodifiableSet(overflowMap.entrySet());
    }

    @Override
    public int size() {
        return entryList.size() + overflowMap.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        int index = binarySearch((K) key);
        if (index >= 0) {
            return (V) entryList.get(index).getValue();
        }
        // When the list is not full, the overflow map is empty, so a key missing from the list
        // gives null here.
        return overflowMap.get(key);
    }

    /**
     * A new key below the array's last one pushes that last entry into the overflow map when the
     * array is full.
     */
    @SuppressWarnings("unchecked")
    @Override
    public V put(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return (V) entryList.get(index).setValue(value);
        }
        // Turns the binarySearch result back into the insertion point, for example -3 into 2.
        int insertAt = -(index + 1);
        // Keys that would land past the last list slot belong to the overflow map. This also
        // covers replacing an existing overflow key, because the list is always full when the
        // overflow map holds anything.
        if (insertAt >= maxArraySize) {
            return overflowMap.put(key, value);
        }
        if (entryList.size() == maxArraySize) {
            // Example with maxArraySize 2 and keys [1, 3]: putting 2 moves 3 into the overflow map
            // and then inserts 2, giving [1, 2].
            ComparableEntry last = entryList.remove(maxArraySize - 1);
            overflowMap.put((K) last.getKey(), (V) last.getValue());
        }
        entryList.add(insertAt, new ComparableEntry(this, key, value));
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        checkMutable();
        int index = binarySearch((K) key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        return overflowMap.remove(key);
    }

    /**
     * The smallest overflow entry moves up into the array to fill the freed slot.
     */
    @SuppressWarnings("unchecked")
    V removeArrayEntryAt(int index) {
        checkMutable();
        V removed = (V) entryList.remove(index).getValue();
        if (!overflowMap.isEmpty()) {
            // pollLastEntry removes the smallest overflow key, which is larger than every list
            // key, so appending it keeps the list sorted.
            Map.Entry<K, V> smallest = overflowMap.pollLastEntry();
            entryList.add(new ComparableEntry(this, smallest.getKey(), smallest.getValue()));
        }
        return removed;
    }

    @Override
    public void clear() {
        checkMutable();
        entryList.clear();
        overflowMap.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (lazyEntrySet == null) {
            lazyEntrySet = new MapEntrySet(this);
        }
        return lazyEntrySet;
    }

    /**
     * Index of key in entryList, or -(insertion point + 1) when absent.
     */
    @SuppressWarnings("unchecked")
    private int binarySearch(K key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo((K) entryList.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Example: searching for 7 in [2, 5, 9] ends with low 2 and returns -3.
        return -(low + 1);
    }
}
