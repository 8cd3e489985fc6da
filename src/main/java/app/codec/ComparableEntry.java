/*
 * Holds one key-value pair for a SmallSortedMap. Pairs are ordered by key and compare equal to any
 * Map.Entry with an equal key and value. The owning map is kept so that setValue can consult its
 * checkMutable, while the key stays fixed after construction.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.Map;

final class ComparableEntry implements Comparable, Map.Entry {

    private final SmallSortedMap owner;
    private final Comparable key;
    private Object value;

    /**
     * Gives null-safe equality: two nulls match, a null never matches a non-null, and otherwise
     * the first value's equals decides.
     */
    private static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }

        return first.equals(second);
    }

    ComparableEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    ComparableEntry(SmallSortedMap owner, Map.Entry entry) {
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    /**
     * Orders entries by key alone, so keys must be mutually comparable and values play no part; a
     * null key on this entry throws NullPointerException.
     */
    @Override
    public final int compareTo(Object other) {
        ComparableEntry otherEntry = (ComparableEntry) other;
        Comparable thisKey = (Comparable) this.getKey();
        Comparable otherKey = (Comparable) otherEntry.getKey();
        return thisKey.compareTo(otherKey);
    }

    /**
     * Accepts any Map.Entry, not only a ComparableEntry, so it can match an entry from another map
     * type that has the same key and value.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry otherEntry = (Map.Entry) other;
            if (!areEqual(this.key, otherEntry.getKey())) {
                return false;
            } else if (!areEqual(this.value, otherEntry.getValue())) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Follows the Map.Entry hash rule: the key hash XOR the value hash, with null counting as 0.
     * For example, a key hash of 6 and a value hash of 3 give 5.
     */
    @Override
    public final int hashCode() {
        Comparable currentKey = this.key;
        int keyHash;
        if (currentKey == null) {
            keyHash = 0;
        } else {
            keyHash = currentKey.hashCode();
        }

        Object currentValue = this.value;
        int valueHash = 0;
        if (currentValue != null) {
            valueHash = currentValue.hashCode();
        }

        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // If the owner's checkMutable throws, the value is left unchanged.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        // Joins the key and the value with a fixed separator; a null key or value prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append(this.key);
        builder.append(DecryptString.decryptString("6a533a3188c039dd233d579e986b6e99"));
        builder.append(this.value);
        return builder.toString();
    }
}
