/*
 * String list whose elements may be stored as String, ByteString or byte arrays and become String
 * when read. get decodes UTF-8 and writes the String back when the bytes are valid, so later reads
 * skip decoding. Each mutator calls checkMutable; the shared default instance is made immutable at
 * class load, and getUnmodifiableView wraps only mutable lists.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends MutableGuardList
        implements ProtoList, RandomAccess {
    private static final LazyStringList DEFAULT_INSTANCE;

    static {
        final LazyStringList instance = new LazyStringList();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    private final List<Object> list;

    public LazyStringList() {
        this(10);
    }

    public LazyStringList(final int initialCapacity) {
        this(new ArrayList<>(initialCapacity));
    }

    private LazyStringList(final ArrayList<Object> list) {
        this.list = list;
    }

    /**
     * Converts removed or replaced elements for return without caching; anything that is neither
     * String nor ByteString is cast to byte[], so other types throw ClassCastException.
     */
    private static String asString(final Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            final ByteString bs = (ByteString) o;
            return bs.toStringUtf8();
        } else {
            return Preconditions.decodeUtf8((byte[]) o);
        }
    }

    @Override
    public final MutableList mutableCopyOf(final int capacity) {
        // A capacity below the current size is rejected; an equal one is allowed. Element objects,
        // byte arrays included, are shared with the copy, not duplicated.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        final ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(list);
        return new LazyStringList(newList);
    }

    @Override
    public final void addFrom(final ByteString bs) {
        checkMutable();
        list.add(bs);
        modCount++;
    }

    @Override
    public final void add(final int index, final Object element) {
        // The cast comes before checkMutable, so a non-String element throws ClassCastException
        // even on an immutable list.
        final String item = (String) element;
        checkMutable();
        list.add(index, item);
        modCount++;
    }

    @Override
    public final boolean addAll(final int index, final Collection c) {
        checkMutable();
        // Another ProtoList contributes its raw read-only view, so its ByteString and byte array
        // elements are copied without decoding.
        final Collection<?> collection = c instanceof ProtoList
                ? ((ProtoList) c).asReadOnlyList() : c;
        final boolean ret = list.addAll(index, collection);
        modCount++;
        return ret;
    }

    @Override
    public final boolean addAll(final Collection c) {
        return addAll(size(), c);
    }

    @Override
    public final Object getRawItem(final int index) {
        return list.get(index);
    }

    @Override
    public final List<?> asReadOnlyList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final void clear() {
        checkMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final Object get(final int index) {
        final Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            final ByteString bs = (ByteString) o;
            final String s = bs.toStringUtf8();
            // The bytes of "abc" decode to "abc", which replaces the ByteString; invalid bytes are
            // left as they are, so each get decodes them again.
            if (bs.isValidUtf8()) {
                // The bytes were converted back to a String so replace the
                // old ByteString in the list with the new String.
                list.set(index, s);
            }
            return s;
        } else {
            final byte[] ba = (byte[]) o;
            final String s = Preconditions.decodeUtf8(ba);
            // Only cache the String when the bytes were valid UTF-8.
            if (Preconditions.isValidUtf8(ba)) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public final ProtoList getUnmodifiableView() {
        return isMutable() ? new StringList(this) : this;
    }

    @Override
    public final Object remove(final int index) {
        checkMutable();
        final Object o = list.remove(index);
        modCount++;
        return asString(o);
    }

    @Override
    public final Object set(final int index, final Object element) {
        final String s = (String) element;
        checkMutable();
        // Unlike add and remove, set leaves modCount unchanged; the previous element comes back as
        // a String.
        return asString(list.set(index, s));
    }

    @Override
    public final int size() {
        return list.size();
    }
}
