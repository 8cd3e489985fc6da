/*
 * Computes how many bytes protobuf fields take on the wire, so a caller can size a byte array
 * before wrapping it. Each field size is a tag size plus a payload, and every varint length comes
 * from computeUInt64SizeNoTag.
 */
package app.codec;

/**
 * Output into a byte array sized in advance, and the sizes of encoded fields: a tag is the field
 * number shifted past three wire-type bits, written as a varint.
 */
public final class CodedOutputStream {
    private final byte[] buffer;

    private CodedOutputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedOutputStream newInstance(byte[] buffer) {
        return new CodedOutputStream(buffer);
    }

    /**
     * Fails unless the whole buffer was written. No field is written through this class, so only
     * an empty buffer passes.
     */
    public void checkNoSpaceLeft() {
        if (buffer.length != 0) {
            throw new IllegalStateException();
        }
    }

    public static int computeTagSize(int fieldNumber) {
        // The low three bits stay zero, which never changes the varint length. The mask treats the
        // shifted int as unsigned: field 16 gives 128, which takes two bytes, and a field whose
        // shift turns negative takes five bytes, not ten.
        return computeUInt64SizeNoTag((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeFixed32Size(int fieldNumber, int value) {
        // The value is ignored because fixed-width fields always take four bytes; the fixed64 form
        // below likewise always adds eight.
        return computeTagSize(fieldNumber) + 4;
    }

    public static int computeFixed64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + 8;
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value.size()) + value.size();
    }

    /**
     * A message-set item: a group (field 1) holding the type id (field 2) and the bytes (field 3).
     */
    public static int computeMessageSetExtensionSize(int fieldNumber, ByteString value) {
        // Two one-byte group tags come first, then the type id, then the bytes. For type id 100
        // and a 5-byte value: 2 + (1 + 1) + (1 + 1 + 5) = 11.
        return computeTagSize(1) * 2 + computeUInt64Size(2, fieldNumber & 0xFFFFFFFFL) + computeBytesSize(3, value);
    }

    /**
     * Seven bits per byte: 0..127 take one byte, a negative long takes ten.
     */
    private static int computeUInt64SizeNoTag(long value) {
        // Example: 300 has bits above the low seven, so it shifts once to 2 and the result is two
        // bytes.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
