/*
 * Narrows the copy's return type so callers need no cast.
 */
package app.codec;

/**
 * Mutable list of boxed integers whose copyWithCapacity returns an IntList, as LongList's does.
 */
public interface IntList extends MutableList<Integer> {
   IntList copyWithCapacity(int capacity);
}
