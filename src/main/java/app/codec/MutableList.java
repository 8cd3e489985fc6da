/*
 * A random-access List that can be frozen with makeImmutable and copied with a given capacity.
 */
package app.codec;

import java.util.List;
import java.util.RandomAccess;

public interface MutableList<E> extends List<E>, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    MutableList<E> mutableCopyOf(int capacity);
}
