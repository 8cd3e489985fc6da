/*
 * Holds field-descriptor-to-value entries in a SmallSortedMap and can be frozen once, which
 * freezes the map too. One shared empty frozen instance serves every descriptor type. Sets built
 * from a map are frozen at construction, and only the no-argument constructor yields a mutable
 * set. Equality and hashing depend only on the entries. Both iterators wrap entries in
 * LazyEntryIterator when hasLazyFields is set.
 */
package app.codec;

import java.util.Iterator;
import java.util.Map;

final class FieldSet<T extends FieldDescriptor<T>> {
    /**
     * emptySet returns this for every T, so it must stay frozen and never be written to.
     */
    private static final FieldSet DEFAULT_INSTANCE;
    /**
     * When true, iterators hand out entries with LazyField values wrapped as LazyEntry objects.
     */
    private boolean hasLazyFields;
    private boolean immutable;
    final SmallSortedMap<T, Object> entries;

    static {
        DEFAULT_INSTANCE = new FieldSet<>(true);
    }

    public static <T extends FieldDescriptor<T>> FieldSet<T> emptySet() {
        return DEFAULT_INSTANCE;
    }

    private FieldSet() {
        // The only constructor that leaves the set mutable.
        this.entries = SmallSortedMap.newFieldMap(16);
    }

    private FieldSet(SmallSortedMap<T, Object> smallSortedMap) {
        this.entries = smallSortedMap;
        makeImmutable();
    }

    private FieldSet(boolean empty) {
        this(SmallSortedMap.newFieldMap(0));
        // A no-op here, since the delegated constructor already froze the set.
        makeImmutable();
    }

    public final void makeImmutable() {
        // Guarded so repeated calls freeze the map only once.
        if (!this.immutable) {
            this.entries.makeImmutable();
            this.immutable = true;
        }
    }

    public final void mergeFrom(FieldSet<T> other) {
        int arrayEntryCount = other.entries.getNumArrayEntries();
        SmallSortedMap<T, Object> otherEntries = other.entries;
        if (arrayEntryCount > 0) {
            mergeEntry(otherEntries.getArrayEntry(0));
            throw null;
        }
        Iterator<Map.Entry<T, Object>> iterator = otherEntries.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            mergeEntry(iterator.next());
            throw null;
        }
    }

    private final void mergeEntry(Map.Entry<T, Object> entry) {
        FieldDescriptor descriptor = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            LazyField.getValue();
            throw null;
        }
        descriptor.isRepeated();
        throw null;
    }

    private final void verifyField(T descriptor, Object value) {
        descriptor.isRepeated();
        throw null;
    }

    public static int checkFieldType(FieldDescriptor<?> fieldDescriptor, Object obj) {
        fieldDescriptor.getLiteType();
        throw null;
    }

    private static <T extends FieldDescriptor<T>> boolean isEntryInitialized(Map.Entry<T, Object> entry) {
        entry.getKey().getLiteJavaType();
        throw null;
    }

    private static int computeEntrySize(Map.Entry entry) {
        FieldDescriptor descriptor = (FieldDescriptor) entry.getKey();
        entry.getValue();
        descriptor.getLiteJavaType();
        throw null;
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    /**
     * A set with no entries counts as initialized.
     */
    public final boolean isInitialized() {
        if (this.entries.getNumArrayEntries() > 0) {
            isEntryInitialized(this.entries.getArrayEntry(0));
            throw null;
        }
        Iterator<Map.Entry<T, Object>> iterator = this.entries.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            isEntryInitialized(iterator.next());
            throw null;
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }
        // Two sets are equal when their entry maps are, whatever their immutable or hasLazyFields
        // state.
        return this.entries.equals(((FieldSet) o).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final Object clone() {
        // The copy starts mutable with its own map. For an empty source it comes back empty with
        // hasLazyFields copied, so freezing the copy leaves the source alone.
        FieldSet clone = new FieldSet<>();
        if (this.entries.getNumArrayEntries() > 0) {
            Map.Entry<T, Object> entry = this.entries.getArrayEntry(0);
            clone.verifyField(entry.getKey(), entry.getValue());
            throw null;
        }
        Iterator<Map.Entry<T, Object>> iterator = this.entries.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            clone.verifyField((FieldDescriptor) entry.getKey(), entry.getValue());
            throw null;
        }
        clone.hasLazyFields = this.hasLazyFields;
        return clone;
    }

    final Iterator<Map.Entry<T, Object>> rawIterator() {
        // Walks only the overflow entries, in descending order.
        if (this.hasLazyFields) {
            return new LazyEntryIterator<>(this.entries.getOverflowEntriesDescending().iterator());
        }
        return this.entries.getOverflowEntriesDescending().iterator();
    }

    public final int getSerializedSize() {
        if (this.entries.getNumArrayEntries() > 0) {
            computeEntrySize(this.entries.getArrayEntry(0));
            throw null;
        }
        Iterator<Map.Entry<T, Object>> iterator = this.entries.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            computeEntrySize(iterator.next());
            throw null;
        }
        // An empty set has serialized size 0.
        return 0;
    }

    /**
     * Size of the extensions written as message-set items. As getSerializedSize, this sizes only
     * an empty set.
     */
    public final int getMessageSetSerializedSize() {
        return getSerializedSize();
    }

    public final Iterator<Map.Entry<T, Object>> iterator() {
        // Walks entrySet, unlike rawIterator, which sees only overflow entries.
        if (this.hasLazyFields) {
            return new LazyEntryIterator<>(this.entries.entrySet().iterator());
        }
        return this.entries.entrySet().iterator();
    }
}
