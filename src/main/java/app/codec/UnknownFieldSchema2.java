package app.codec;

final class UnknownFieldSchema2 extends UnknownFieldSchema {
    @Override
    final Object newBuilder() {
        return UnknownFieldSet.newInstance();
    }
    @Override
    final Object extractValue(final Object o) {
        return ((GeneratedMessageLite<?, ?>) o).unknownFields;
    }
    @Override
    final void addVarint(final Object o, final int i, final long v) {
        // Tag of a varint field: the field number shifted past the wire type bits.
        ((UnknownFieldSet) o).addField(i << 3, Long.valueOf(v));
    }
    @Override
    final void writeUnknownTo(final Object o, final FieldWriter writer) {
        ((UnknownFieldSet) o).writeTo(writer);
    }
    @Override
    final void setUnknown(final Object o, final Object assemble) {
        // Replaces the message's unknown fields with the given set.
        setUnknownFields(o, (UnknownFieldSet) assemble);
    }
    @Override
    final void makeImmutable(final Object o) {
        ((GeneratedMessageLite<?, ?>) o).unknownFields.makeImmutable();
    }
    @Override
    final void mergeUnknown(final Object o, final Object assemble) {
        // Like setUnknown, this replaces rather than combines the message's unknown fields.
        setUnknownFields(o, (UnknownFieldSet) assemble);
    }
    @Override
    final void readUnknownFrom(final Object o, final FieldWriter reader) {
        ((UnknownFieldSet) o).readFrom(reader);
    }
    @Override
    final int serializedSize(final Object o) {
        return ((UnknownFieldSet) o).serializedSize();
    }
    @Override
    final Object mergeFields(final Object d, final Object e) {
        final UnknownFieldSet foo = (UnknownFieldSet) d;
        final UnknownFieldSet bar = (UnknownFieldSet) e;
        // An empty (default) second set leaves the first returned unchanged; otherwise both are
        // merged.
        if (bar.equals(UnknownFieldSet.getDefaultInstance())) {
            return foo;
        }
        return UnknownFieldSet.merge(foo, bar);
    }
    @Override
    final int sizeAsMessageSet(final Object o) {
        return ((UnknownFieldSet) o).sizeAsMessageSet();
    }

    private static void setUnknownFields(final Object message,
            final UnknownFieldSet unknownFields) {
        ((GeneratedMessageLite<?, ?>) message).unknownFields = unknownFields;
    }
}
