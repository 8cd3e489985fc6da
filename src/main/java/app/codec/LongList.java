/*
 * A mutable list of Long with a primitive add, a primitive get and a copy of a given capacity.
 */
package app.codec;

public interface LongList extends MutableList<Long> {
    void addLong(long value);

    long getLong(int index);

    LongList copyWithCapacity(int capacity);
}
