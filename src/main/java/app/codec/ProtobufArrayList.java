/*
 * A MutableGuardList over a plain List: reads go straight to that list, and every write calls
 * checkMutable first. Fields start at the shared emptyList, which is frozen. mutableCopyOf returns
 * a new, unfrozen list holding the same elements, ready to be written to.
 */
package app.codec;

import java.util.ArrayList;
import java.util.List;

/**
 * Repeated message or string field: an ArrayList that makeImmutable freezes.
 */
final class ProtobufArrayList<E> extends MutableGuardList<E> {
    private static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>(new ArrayList<>(0));

    static {
        // Frozen once at class load, before any caller can reach it through emptyList.
        EMPTY_LIST.makeImmutable();
    }

    private final List<E> list;

    private ProtobufArrayList(List<E> list) {
        this.list = list;
    }

    /**
     * The shared frozen empty list that fields start with.
     */
    @SuppressWarnings("unchecked")
    static <E> ProtobufArrayList<E> emptyList() {
        return (ProtobufArrayList<E>) EMPTY_LIST;
    }

    @Override
    public ProtobufArrayList<E> mutableCopyOf(int capacity) {
        // A capacity below the current size is rejected; any other value is only the initial
        // ArrayList capacity.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new ProtobufArrayList<>(copy);
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E remove(int index) {
        checkMutable();
        E removed = list.remove(index);
        // add and remove bump modCount because they change the size; set replaces an element in
        // place and leaves modCount alone.
        modCount++;
        return removed;
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return list.set(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }
}
