/*
 * A growable list of primitive booleans kept in an array plus a count. Values are boxed to Boolean
 * only where List methods take or return objects. Every mutating method calls checkMutable first.
 * Structural changes bump modCount, and set does not. Indexes are checked against size, not
 * capacity.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class BooleanArrayList extends MutableGuardList implements MutableList, PrimitiveNonBoxingCollection, RandomAccess {
    static {
        new BooleanArrayList(new boolean[0], 0).makeImmutable();
    }

    /**
     * Backing store. Only the first size slots are elements, and slots past that may still hold
     * values left by removals.
     */
    private boolean[] elements;
    private int size;

    BooleanArrayList() {
        this(new boolean[10], 0);
    }

    private BooleanArrayList(boolean[] elementArray, int size) {
        this.elements = elementArray;
        this.size = size;
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    private final String makeOutOfBoundsMessage(int index) {
        int currentSize = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append(DecryptString.decryptString("6759c88f9ae9f2de09591d45112ea278"));
        sb.append(index);
        sb.append(DecryptString.decryptString("ad1924475b126b61b4a822677dab4e6d"));
        sb.append(currentSize);
        return sb.toString();
    }

    @Override
    public final MutableList mutableCopyOf(int capacity) {
        // capacity must cover every element. Size 3 with capacity 10 yields a 10-slot array
        // holding the same 3 values, while capacity 2 throws IllegalArgumentException.
        if (capacity >= this.size) {
            return new BooleanArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    public final void addBoolean(boolean value) {
        checkMutable();
        int currentSize = this.size;
        boolean[] array = this.elements;
        // When the array is full, the new length is size*3/2+1, so 10 becomes 16. The +1 lets a
        // zero-length array grow to 1.
        if (currentSize == array.length) {
            boolean[] grown = new boolean[(((currentSize * 3) / 2) + 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        boolean[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
        this.modCount++;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before checkMutable, so a null or non-Boolean element fails with
        // NullPointerException or ClassCastException even on a frozen list.
        boolean booleanValue = ((Boolean) element).booleanValue();
        checkMutable();
        // index may equal size, which appends. Negative or larger values fall through to
        // IndexOutOfBoundsException.
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                boolean[] array = this.elements;
                if (currentSize < array.length) {
                    System.arraycopy(array, index, array, index + 1, currentSize - index);
                } else {
                    // On a full array, the head keeps its slots and the tail moves one slot later,
                    // leaving index free. With size 4 and index 1, the new length is 7 and old
                    // slots 1..3 land in 2..4.
                    boolean[] grown = new boolean[(((currentSize * 3) / 2) + 1)];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = booleanValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    @Override
    public final boolean add(Object o) {
        addBoolean(((Boolean) o).booleanValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        Preconditions.checkNotNull(collection);
        // Only another BooleanArrayList takes the array-copy path below. Any other collection is
        // handed to the superclass.
        if (!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }
        BooleanArrayList other = (BooleanArrayList) collection;
        int otherSize = other.size;
        // Adding an empty list changes nothing, returns false and leaves modCount as is.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // The check is written as a subtraction so it cannot overflow itself. A total past
        // Integer.MAX_VALUE ends in OutOfMemoryError.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            boolean[] array = this.elements;
            if (newSize > array.length) {
                // Grows to exactly newSize, with no spare slots, unlike the 3/2 growth in the
                // single-element adds.
                this.elements = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BooleanArrayList)) {
            return super.equals(o);
        }
        BooleanArrayList other = (BooleanArrayList) o;
        if (this.size != other.size) {
            return false;
        }
        boolean[] arr = other.elements;
        // Only the first size slots are compared, so capacity and stale slots never affect
        // equality.
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != arr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Boolean.valueOf(this.elements[index]);
    }

    @Override
    public final int hashCode() {
        // Order-dependent hash: each element folds in as result*31 plus its hashBoolean. An empty
        // list hashes to 1.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + Preconditions.hashBoolean(this.elements[i]);
        }
        return result;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        boolean[] array = this.elements;
        boolean value = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift. Its slot keeps the old value but lies outside
        // size.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Boolean.valueOf(value);
    }

    @Override
    public final boolean remove(Object o) {
        checkMutable();
        for (int i = 0; i < this.size; i++) {
            // The argument's own equals is called with the boxed element, so only a Boolean of the
            // same value matches. Only the first match is removed.
            if (o.equals(this.elements[i])) {
                boolean[] array = this.elements;
                System.arraycopy(array, i + 1, array, i, (this.size - i) - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        // Only the order of the bounds is checked. For size 8 with bounds 2 to 5, the last 3
        // elements move to slots 2..4 and size becomes 5. Equal bounds copy the tail onto itself
        // and still bump modCount.
        if (toIndex >= fromIndex) {
            boolean[] array = this.elements;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(DecryptString.decryptString("bb65da89707aaf728ed88ea27b9642bd8faee4c59f8f50f20c6d4e2a62c2dcdb"));
    }

    @Override
    public final Object set(int index, Object element) {
        // The value is unboxed before the mutability and index checks. The method returns the
        // replaced value and leaves modCount unchanged.
        boolean value = ((Boolean) element).booleanValue();
        checkMutable();
        checkIndex(index);
        boolean[] array = this.elements;
        boolean previous = array[index];
        array[index] = value;
        return Boolean.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
