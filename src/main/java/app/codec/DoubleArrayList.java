/*
 * Stores a growable list of primitive doubles as a backing array plus a size count, and offers the
 * List methods on boxed Double values, while addDouble avoids boxing. Every mutating method
 * defined here calls checkMutable before changing anything. Slots at size and beyond hold no
 * elements, so size alone defines the contents. Equality and hashing compare raw bit patterns, so
 * NaN equals NaN but 0.0 and -0.0 differ.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class DoubleArrayList extends MutableGuardList implements MutableList, PrimitiveNonBoxingCollection, RandomAccess {
    private double[] array;
    private int size;

    /**
     * Starts with room for ten elements and none in use.
     */
    DoubleArrayList() {
        this(new double[10], 0);
    }

    private DoubleArrayList(double[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final MutableList mutableCopyOf(int newCapacity) {
        // The copy keeps the same elements and size, so the requested capacity must hold them and
        // a smaller value is rejected.
        if (newCapacity < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(array, newCapacity), size);
    }

    public final void addDouble(double value) {
        checkMutable();
        if (size == array.length) {
            int length = this.size;
            // Grows by about half plus one: a full list of 10 moves to 16 slots, and a zero-length
            // array grows to 1, so growth never stalls at zero.
            int newLength = (length * 3) / 2 + 1;
            double[] newArray = new double[newLength];
            System.arraycopy(array, 0, newArray, 0, length);
            array = newArray;
        }
        double[] elements = array;
        int i = size;
        size = i + 1;
        elements[i] = value;
        modCount++;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before the mutability and index checks, so a null element throws
        // NullPointerException and a non-Double throws ClassCastException first.
        double d = (Double) element;
        checkMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        if (size < array.length) {
            // With spare capacity the tail shifts right in place to open slot index; index may
            // equal size, which appends.
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            double[] newArray = new double[((size * 3) / 2) + 1];
            // When the array is full, the head and tail are copied separately into the larger
            // array, leaving a gap at index.
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }
        array[index] = d;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(Object element) {
        addDouble(((Double) element).doubleValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection c) {
        checkMutable();
        Preconditions.checkNotNull(c);
        if (!(c instanceof DoubleArrayList)) {
            return super.addAll(c);
        }
        DoubleArrayList other = (DoubleArrayList) c;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int newSize = size;
        // Rejects a combined size past Integer.MAX_VALUE instead of letting the int sum overflow
        // to a negative value.
        if (Integer.MAX_VALUE - newSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize2 = newSize + otherSize;
        if (newSize2 > array.length) {
            // Grows to exactly the combined size, not by the usual factor; e.g. size 4 with
            // capacity 10 plus 8 more gives a 12-slot array.
            array = Arrays.copyOf(array, newSize2);
        }
        System.arraycopy(other.array, 0, array, size, other.size);
        size = newSize2;
        modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            return super.equals(o);
        }
        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }
        double[] arr = other.array;
        for (int i = 0; i < size; i++) {
            // Comparing bit patterns matches how hashCode mixes values, so equal lists get equal
            // hashes.
            if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (result * 31) + Preconditions.hashLong(Double.doubleToLongBits(array[i]));
        }
        return result;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        double value = array[index];
        if (index < size - 1) {
            // Closes the gap by shifting the tail left; removing the last element needs no copy.
            System.arraycopy(array, index + 1, array, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return Double.valueOf(value);
    }

    @Override
    public final boolean remove(Object o) {
        checkMutable();
        for (int i = 0; i < size; i++) {
            // Boxes array[i] for the comparison and removes only the first match; a null o throws
            // NullPointerException.
            if (o.equals(array[i])) {
                System.arraycopy(array, i + 1, array, i, (size - i) - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException(DecryptString.decryptString("bb65da89707aaf728ed88ea27b9642bd8faee4c59f8f50f20c6d4e2a62c2dcdb"));
        }
        // Slides elements from toIndex onward down to fromIndex; e.g. size 6 with range 1 to 3
        // moves indices 3 to 5 down to 1 to 3 and leaves size 4.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        double d = (Double) element;
        checkMutable();
        checkIndex(index);
        double d2 = array[index];
        array[index] = d;
        return Double.valueOf(d2);
    }

    @Override
    public final int size() {
        return size;
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    private final String outOfBoundsMessage(int i) {
        int i2 = size;
        StringBuilder sb = new StringBuilder(35);
        sb.append(DecryptString.decryptString("6759c88f9ae9f2de09591d45112ea278")).append(i).append(DecryptString.decryptString("ad1924475b126b61b4a822677dab4e6d")).append(i2);
        return sb.toString();
    }

    static {
        // Builds an empty instance and freezes it.
        new DoubleArrayList(new double[0], 0).makeImmutable();
    }
}
