/*
 * Base list that can be frozen once. Each add, addAll, remove, removeAll, retainAll and clear
 * override here calls checkMutable first, and throws UnsupportedOperationException after
 * makeImmutable has cleared the flag. Storage comes from subclasses through AbstractList, and
 * AbstractList routes add(E) to the subclass's add(int, E). equals and hashCode follow the List
 * contract, so instances compare with any List.
 */
package app.codec;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class MutableGuardList<E> extends AbstractList<E> implements MutableList<E> {
    /**
     * Starts as true. Nothing in this class sets it back to true, so makeImmutable is one-way.
     */
    private boolean mutable = true;

    @Override
    public boolean isMutable() {
        return this.mutable;
    }

    @Override
    public boolean add(E e) {
        checkMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        checkMutable();
        return super.addAll(index, c);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    protected final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Lists without RandomAccess use the inherited iterator-based comparison; indexed get is
        // used only when the other list supports cheap random access.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List<?> other = (List) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Elements are compared with get(i).equals, so a null element in this list throws
            // NullPointerException rather than comparing.
            if (!get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // This is the List.hashCode formula, which keeps hashes consistent with equals against
            // other lists. For elements hashing 5 then 7: 31*(31*1+5)+7 = 1123.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public boolean remove(Object o) {
        checkMutable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        checkMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        checkMutable();
        return super.retainAll(c);
    }
}
