/*
 * Zig-zag decoders for 32-bit and 64-bit values, plus a factory that returns a ReadLimitTracker
 * limited to len bytes.
 */
package app.codec;

public abstract class CodedInputReader {
    CodedInputReader() {
    }

    /**
     * Example: 3 gives -1 ^ 1 = -2, and 4 gives 0 ^ 2 = 2.
     */
    public static int decodeZigZag32(int n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    public static long decodeZigZag64(long n) {
        return (-(n & 1)) ^ (n >>> 1);
    }

    static CodedInputReader newInstance(byte[] buf, int off, int len, boolean immutable) {
        ReadLimitTracker reader = new ReadLimitTracker(buf, off, len, immutable);
        try {
            reader.pushLimit(len);
            return reader;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
