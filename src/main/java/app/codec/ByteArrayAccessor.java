package app.codec;

/**
 * Adapts a ByteString to the ByteSequence interface, forwarding each indexed byte read and the
 * size straight to the wrapped value.
 */
final class ByteArrayAccessor
implements ByteSequence {
    private final ByteString bytes;

    ByteArrayAccessor(ByteString byteString) {
        this.bytes = byteString;
    }

    @Override
    public byte getByte(int index) {
        return this.bytes.byteAt(index);
    }

    @Override
    public int size() {
        return this.bytes.size();
    }
}
