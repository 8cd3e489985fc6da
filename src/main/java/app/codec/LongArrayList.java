/*
 * Backs repeated long fields with a long array and a size count. Reads check the index against
 * size, and writes call checkMutable first. add and remove shift the tail with System.arraycopy
 * and bump modCount. The shared empty instance is frozen at class load, so callers get a writable
 * list through mutableCopyOf.
 */
package app.codec;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Growable list of primitive longs; only the first size slots of array are live.
 */
final class LongArrayList extends MutableGuardList<Long> implements LongList, PrimitiveNonBoxingCollection, RandomAccess {
    /**
     * Its freeze runs in the static block right after it is created.
     */
    private static final LongArrayList EMPTY_LIST = new LongArrayList(new long[0], 0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    private long[] array;
    private int size;

    private LongArrayList(long[] array, int size) {
        this.array = array;
        this.size = size;
    }

    static LongArrayList emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public LongArrayList mutableCopyOf(int capacity) {
        // A capacity below size would cut off live elements, so it is refused: size 3 accepts
        // capacity 3 or more. Extra slots are zero-filled.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public LongList copyWithCapacity(int capacity) {
        return mutableCopyOf(capacity);
    }

    @Override
    public void addLong(long value) {
        add(size, value);
    }

    @Override
    public long getLong(int index) {
        checkIndex(index, size);
        return array[index];
    }

    @Override
    public Long get(int index) {
        return getLong(index);
    }

    @Override
    public Long set(int index, Long element) {
        long value = element;
        checkMutable();
        checkIndex(index, size);
        // The old value is returned boxed, as List.set requires.
        long previous = array[index];
        array[index] = value;
        return previous;
    }

    /**
     * index may equal size, which appends. A full array grows by half plus one.
     */
    @Override
    public void add(int index, Long element) {
        long value = element;
        checkMutable();
        checkIndex(index, size + 1);
        if (size == array.length) {
            // Growth example: a full array of 4 becomes 4*3/2+1 = 7, and the +1 lets an empty
            // array grow to 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // Shifts slots index to size-1 one place right; when index equals size nothing moves.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public Long remove(int index) {
        checkMutable();
        checkIndex(index, size);
        long removed = array[index];
        // Moves the tail left over the removed slot; the old last slot keeps a stale value outside
        // size.
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return removed;
    }

    @Override
    public int size() {
        return size;
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException(index + " of " + bound);
        }
    }
}
