/*
 * Reads go through bytesOffset into the shared array. byteAt bounds-checks against the slice
 * length, internalByteAt skips that check, and offset reports where the slice starts.
 */
package app.codec;

/**
 * A range of a shared array, as substring returns it; index 0 is bytes[offset].
 */
final class ByteSlice extends LiteralByteString {
    private final int bytesOffset;
    private final int bytesLength;

    ByteSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public byte byteAt(int index) {
        // Example: with offset 3 and length 4, byteAt(2) reads bytes[5]. byteAt(4) hands
        // checkRange the range 4 to 5 against size 4.
        ByteString.checkRange(index, index + 1, bytesLength);
        return bytes[bytesOffset + index];
    }

    @Override
    byte internalByteAt(int index) {
        return bytes[bytesOffset + index];
    }

    @Override
    public int size() {
        return bytesLength;
    }

    @Override
    protected int offset() {
        return bytesOffset;
    }
}
