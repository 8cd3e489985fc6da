/*
 * ByteArrayCopier backed by Arrays.copyOfRange, which throws when offset lies outside the array
 * and fills with zeros past the array's end.
 */
package app.codec;

import java.util.Arrays;

final class ArraysByteArrayCopier implements ByteArrayCopier {
    @Override // app.codec.ByteArrayCopier
    public final byte[] copyFrom(byte[] bytes, int offset, int length) {
        // Copies length bytes starting at offset. Offset 2 with length 3 copies indexes 2 to 4.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
}
