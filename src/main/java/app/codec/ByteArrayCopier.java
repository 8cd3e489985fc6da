package app.codec;

import java.util.Arrays;

final class ByteArrayCopier implements ByteRangeCodec {
    @Override // app.codec.ByteRangeCodec
    public final byte[] transform(byte[] bytes, int offset, int length) {
        // Copies length bytes starting at offset. Offset 2 with length 3 copies indexes 2 to 4.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
}
