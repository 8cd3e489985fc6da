/*
 * Adapts UnknownFieldSet to UnknownFieldSchema for GeneratedMessageLite messages. The message's
 * unknownFields field is read, replaced or frozen directly, and the set-level calls forward to
 * UnknownFieldSet. SchemaUtil.mergeUnknownFields calls extractValue, mergeFields and replaceValue
 * in that order to combine two messages' unknown fields. Every Object parameter is cast without a
 * check, so an argument of the wrong type fails with ClassCastException.
 */
package app.codec;

final class UnknownFieldSetSchema extends UnknownFieldSchema {
    @Override
    final Object newBuilder() {
        return UnknownFieldSet.newInstance();
    }
    @Override
    final Object extractValue(final Object o) {
        // Returns the field's reference itself, not a copy.
        return ((GeneratedMessageLite<?, ?>) o).unknownFields;
    }
    /**
     * Example: field 5 gives tag 40, with wire type 0 in the low three bits.
     */
    @Override
    final void setLongToBuilder(final Object o, final int i, final long v) {
        // Tag of a varint field: the field number shifted past the wire type bits.
        ((UnknownFieldSet) o).storeField(i << 3, Long.valueOf(v));
    }
    @Override
    final void writeTo(final Object o, final ListWriter writer) {
        ((UnknownFieldSet) o).writeTo(writer);
    }
    @Override
    final void replaceValue(final Object o, final Object unknownFields) {
        // Replaces the message's unknown fields with the given set.
        setUnknownFields(o, (UnknownFieldSet) unknownFields);
    }
    @Override
    final void makeImmutable(final Object o) {
        ((GeneratedMessageLite<?, ?>) o).unknownFields.markImmutable();
    }
    @Override
    final void mergeInto(final Object o, final Object unknownFields) {
        // Like replaceValue, this replaces rather than combines the message's unknown fields.
        setUnknownFields(o, (UnknownFieldSet) unknownFields);
    }
    @Override
    final void writeFields(final Object o, final ListWriter writer) {
        ((UnknownFieldSet) o).writeFieldsTo(writer);
    }
    @Override
    final int computeSize(final Object o) {
        return ((UnknownFieldSet) o).computeSerializedSize();
    }
    @Override
    final Object mergeFields(final Object d, final Object e) {
        final UnknownFieldSet fields = (UnknownFieldSet) d;
        final UnknownFieldSet other = (UnknownFieldSet) e;
        // An empty (default) second set leaves the first returned unchanged; otherwise both are
        // merged.
        if (other.equals(UnknownFieldSet.getDefaultInstance())) {
            // Returning fields itself lets the caller store the same object back unchanged.
            return fields;
        }
        // The result of UnknownFieldSet.mergeFrom is what replaceValue then stores in the message.
        return UnknownFieldSet.mergeFrom(fields, other);
    }
    @Override
    final int getSerializedSize(final Object o) {
        return ((UnknownFieldSet) o).getSerializedSize();
    }

    private static void setUnknownFields(final Object message,
            final UnknownFieldSet unknownFields) {
        ((GeneratedMessageLite<?, ?>) message).unknownFields = unknownFields;
    }
}
