/*
 * Keeps fields as parallel arrays: tags[i] and values[i] for i below count. Each tag holds the
 * field number shifted left by 3, with the wire type in the low three bits. New sets are mutable
 * and grow as storeField appends; markImmutable makes further appends throw. writeTo sends each
 * field to a ListWriter by wire type, in the writer's field order, and nests groups recursively.
 * Size results are memoized in memoizedSize. equals and hashCode look only at the first count
 * entries, and mergeFrom concatenates two sets into a new mutable one.
 */
package app.codec;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set with zero-length arrays and isMutable false, so storeField on it throws
     * UnsupportedOperationException.
     */
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    private int count;
    private boolean isMutable;
    /**
     * -1 means no size has been computed yet; once set, the stored total is returned without
     * recomputing.
     */
    private int memoizedSize = -1;
    /**
     * Entries at or above count are spare capacity and are ignored by every reader.
     */
    private int[] tags;
    private Object[] values;

    private UnknownFieldSet(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    private UnknownFieldSet() {
        // Starts empty and mutable, with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    public final void markImmutable() {
        this.isMutable = false;
    }

    final void storeField(int tag, Object value) {
        if (this.isMutable) {
            int size = this.count;
            // Full arrays grow by 8 while below 4 entries, else by half: 8 grows to 12, then 18,
            // then 27; zero-length arrays, as from merging two empty sets, grow to 8.
            if (size == this.tags.length) {
                int growth = 8;
                if (size >= 4) {
                    growth = size >> 1;
                }
                int newLength = size + growth;
                this.tags = Arrays.copyOf(this.tags, newLength);
                this.values = Arrays.copyOf(this.values, newLength);
            }
            int[] tagArray = this.tags;
            int index = this.count;
            tagArray[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        // Immutable sets, including the default instance, reject appends.
        throw new UnsupportedOperationException();
    }

    final void writeFieldsTo(ListWriter writer) {
        // Passes the field number and raw value; DESCENDING order walks the entries from last to
        // first.
        if (writer.getFieldOrder() == Writer.Order.DESCENDING) {
            for (int i = this.count - 1; i >= 0; i--) {
                writer.writeField(this.tags[i] >>> 3, this.values[i]);
            }
            return;
        }
        for (int i = 0; i < this.count; i++) {
            writer.writeField(this.tags[i] >>> 3, this.values[i]);
        }
    }

    final void printTo(StringBuilder sb, int indent) {
        for (int i = 0; i < this.count; i++) {
            // Labels each field with its field number as a decimal string, in stored order.
            TextFormat.printField(sb, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
        }
    }

    /**
     * Treats every value as a ByteString and sums message-set extension sizes; a value of another
     * type fails the cast with ClassCastException.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            total += CodedOutputStream.computeMessageSetExtensionSize(this.tags[i] >>> 3, (ByteString) this.values[i]);
        }
        this.memoizedSize = total;
        return total;
    }

    public final void writeTo(final ListWriter writer) {
        // An empty set writes nothing; any order other than ASCENDING walks the entries from last
        // to first.
        if (this.count != 0) {
            if (writer.getFieldOrder() == Writer.Order.ASCENDING) {
                for (int i = 0; i < this.count; i++) {
                    writeField(this.tags[i], this.values[i], writer);
                }
                return;
            }
            for (int i = this.count - 1; i >= 0; i--) {
                writeField(this.tags[i], this.values[i], writer);
            }
        }
    }

    // The low three bits of a tag hold the wire type, the rest the field number
    private static void writeField(int tag, Object value, ListWriter writer) {
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        // Wire type 0 writes a Long as int64, 1 a Long as fixed64, 2 a ByteString, 3 a nested set
        // as a group, and 5 an Integer as fixed32; any other type throws.
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new RuntimeException(InvalidProtocolBufferException.unsupportedWireType());
                        }
                        writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
                    } else if (writer.getFieldOrder() == Writer.Order.ASCENDING) {
                        writer.writeStartGroup(fieldNumber);
                        ((UnknownFieldSet) value).writeTo(writer);
                        writer.writeEndGroup(fieldNumber);
                    } else {
                        writer.writeEndGroup(fieldNumber);
                        ((UnknownFieldSet) value).writeTo(writer);
                        writer.writeStartGroup(fieldNumber);
                    }
                } else {
                    writer.writeBytes(fieldNumber, (ByteString) value);
                }
            } else {
                writer.writeFixed64(fieldNumber, ((Long) value).longValue());
            }
        } else {
            writer.writeInt64(fieldNumber, ((Long) value).longValue());
        }
    }

    public final int computeSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                // Wire type 0 is sized as an unsigned 64-bit varint with its tag.
                total += CodedOutputStream.computeUInt64Size(fieldNumber, ((Long) this.values[i]).longValue());
            } else if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType == 3) {
                        // A group counts its tag twice, once for the start and once for the end
                        // marker, plus the nested size: with a one-byte tag that is 2 plus the
                        // nested set's size.
                        total += (CodedOutputStream.computeTagSize(fieldNumber) << 1) + ((UnknownFieldSet) this.values[i]).computeSerializedSize();
                    } else if (wireType == 5) {
                        total += CodedOutputStream.computeFixed32Size(fieldNumber, ((Integer) this.values[i]).intValue());
                    } else {
                        throw new IllegalStateException(InvalidProtocolBufferException.unsupportedWireType());
                    }
                } else {
                    total += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) this.values[i]);
                }
            } else {
                total += CodedOutputStream.computeFixed64Size(fieldNumber, ((Long) this.values[i]).longValue());
            }
        }
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares count, then tags, then values with equals; spare capacity is ignored, so the
        // same fields in arrays of different length are equal.
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int size = this.count;
        if (size != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        for (int i = 0; i < size; i++) {
            if (ownTags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!ownValues[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // Chains count, a tags hash and a values hash with multiplier 31 over the first count
        // entries only, matching equals; an empty set gives 16337, then 506974, then 506991.
        int result = (size + 527) * 31;
        int[] tagArray = this.tags;
        int tagsHash = 17;
        for (int i = 0; i < size; i++) {
            tagsHash = (tagsHash * 31) + tagArray[i];
        }
        result = (result + tagsHash) * 31;
        Object[] valueArray = this.values;
        int valueCount = this.count;
        int valuesHash = 17;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + valueArray[i].hashCode();
        }
        return result + valuesHash;
    }

    /**
     * Returns a new mutable set with first's fields followed by second's; the arrays are new and
     * sized exactly to total, so the next storeField grows them, while value objects are shared by
     * reference.
     */
    static UnknownFieldSet mergeFrom(UnknownFieldSet first, UnknownFieldSet second) {
        int total = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, total);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedValues = Arrays.copyOf(first.values, total);
        System.arraycopy(second.values, 0, mergedValues, first.count, second.count);
        return new UnknownFieldSet(total, mergedTags, mergedValues, true);
    }
}
