/*
 * Static helpers the message code shares. The null checks return their argument, so they can wrap
 * an expression. The rest cover UTF-8 validation and decoding, and the hash parts for long,
 * boolean and byte array values.
 */
package app.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared helpers of the message runtime: null checks, UTF-8 and the hashes of lists and maps.
 */
final class Preconditions {
    static final Charset UTF_8 = StandardCharsets.UTF_8;
    static final byte[] EMPTY_BYTES = new byte[0];

    private Preconditions() {
    }

    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    static boolean isValidUtf8(byte[] bytes) {
        return Utf8.isValidUtf8(bytes, 0, bytes.length);
    }

    /**
     * Malformed input decodes with replacement characters.
     */
    static String decodeUtf8(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    static int hashLong(long value) {
        // Folds the high 32 bits onto the low 32, as Long.hashCode does; for example, 1L << 32
        // hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    static int hashBoolean(boolean value) {
        // These are the same values Boolean.hashCode uses.
        return value ? 1231 : 1237;
    }

    /**
     * Content hash seeded with the length; 0 becomes 1, as ByteString does.
     */
    static int hashBytes(byte[] bytes) {
        int hash = partialHash(bytes.length, bytes, 0, bytes.length);
        // An empty array gives partialHash(0, ...) == 0, so it hashes to 1.
        return hash == 0 ? 1 : hash;
    }

    static int partialHash(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Bytes are added as signed values: {1, -1} from seed 2 gives (2*31 + 1)*31 - 1 =
            // 1952.
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }
}
