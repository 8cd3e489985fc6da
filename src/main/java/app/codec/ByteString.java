package app.codec;

import com.decryptstringmanager.DecryptString;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;

/**
 * Byte sequence with a lazily cached content hash; subclasses supply the storage and range
 * operations.
 */
public abstract class ByteString implements Serializable, Iterable<Byte> {
    public static final ByteString EMPTY =
            new LiteralByteString(Preconditions.EMPTY_BYTES);
    /**
     * Chosen once at class load, depending on whether the optional class is present.
     */
    private static final ByteArrayCopier BYTE_ARRAY_COPIER = OptionalClassLoader.isPresent()
            ? new SystemByteArrayCopier() : new ArraysByteArrayCopier();

    static {
        new LexicographicComparator();
    }

    /**
     * 0 means not yet computed; hashCode never stores 0.
     */
    private int hash = 0;

    ByteString() {}

    public static ByteString copyFrom(final String text) {
        return new LiteralByteString(text.getBytes(Preconditions.UTF_8));
    }
    public static ByteString copyFrom(final byte[] bytes, final int offset,
            final int length) {
        // Validated before copying. If offset + length overflows int, end turns negative and
        // checkRange throws.
        checkRange(offset, offset + length, bytes.length);
        return new LiteralByteString(BYTE_ARRAY_COPIER.copyFrom(bytes, offset, length));
    }
    /**
     * Widens without sign: byte -1 becomes 255.
     */
    static int unsignedByte(final byte b) {
        return b & 0xFF;
    }

    /**
     * Requires 0 <= start <= end <= size and returns end - start. For example, (2, 5, 10) returns
     * 3. OR-ing the four values sets the sign bit if any is negative, so the valid case costs one
     * test.
     */
    static int checkRange(final int start, final int end, final int size) {
        final int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            // Negative start is reported first, then a reversed range; anything else means end
            // exceeds size.
            if (start < 0) {
                throw new IndexOutOfBoundsException(
                        new StringBuilder(32)
                        .append(DecryptString.decryptString("f47432ba23cb8d664f33242b65ec97dfe209d8443118bb4cfadca50803d0a3a4"))
                        .append(start)
                        .append(DecryptString.decryptString("c34858ecb4569bc3d80b65ecc22c8977"))
                        .toString());
            }
            if (end < start) {
                throw new IndexOutOfBoundsException(
                        new StringBuilder(66)
                        .append(
                                     DecryptString.decryptString("f974947b5619eb659e872b6eb291b21bd768c0e681d40ecdf2adcc900f455c843d70022509bc51c29ad8178d08f9b3b3"))
                        .append(start)
                        .append(
                                     DecryptString.decryptString("aa2c3d7180020700986f25b3e70164f3"))
                        .append(end)
                        .toString());
            }
            throw new IndexOutOfBoundsException(
                    new StringBuilder(37)
                    .append(
                                     DecryptString.decryptString("feba40141b9fa342b2f006af1aaee278"))
                    .append(end)
                    .append(
                                     DecryptString.decryptString("05ad4e2308082d4fee81de7ba27bca4f"))
                    .append(size).toString());
        }
        return length;
    }

    static OutputBuffer newCodedBuilder(final int initialCapacity) {
        return new OutputBuffer(initialCapacity);
    }

    /**
     * Gets the byte at the given index. This is signed.
     */
    public abstract byte byteAt(final int index);
    /**
     * Returns the number of bytes.
     */
    public abstract int size();
    protected abstract int partialHash(final int h, final int offset,
            final int length);
    /**
     * Return a {@code ByteString} that is a substring of this string.
     */
    public abstract ByteString substring(final int beginIndex,
            final int endIndex);
    /**
     * Constructs a string from the bytes with the given charset.
     */
    protected abstract String decodeString(final Charset charset);
    /**
     * Serializes this {@code ByteString}'s content to the provided sink.
     */
    /* package */ abstract void writeTo(final ByteSink output);
    /**
     * Returns the byte at the given index without bounds-checking.
     */
    /* package */ abstract byte internalByteAt(final int index);
    /**
     * Reads a string from this {@code ByteString} using UTF-8.
     */
    public final String toStringUtf8() {
        final Charset charset = Preconditions.UTF_8;
        // Empty content returns "" without calling decodeString.
        if (size() == 0) {
            return "";
        }
        return decodeString(charset);
    }
    public abstract boolean isValidUtf8();

    /**
     * Returns the hash code.
     */
    protected final int getHash() {
        return hash;
    }

    /**
     * Returns {@code true} if the given object is a ByteString with the same
     * content as this one.
     */
    @Override
    public abstract boolean equals(final Object o);
    /**
     * Returns an integer hash code for this byte string.
     */
    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            final int size = size();
            // The size is the seed, so the hash starts from the length.
            h = partialHash(size, 0, size);
            // A computed 0 becomes 1, so the cache check at the top holds and the hash is not
            // recomputed on every call.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public Iterator iterator() {
        return new ByteArrayIterator(this);
    }

    /**
     * Returns a hex-string for the {@code ByteString} contents, for debugging
     * and logging.
     */
    @Override
    public final String toString() {
        // Up to 50 bytes are escaped in full. Longer content shows only the first 47, so 100 bytes
        // print 47 plus the suffix.
        return String.format(Locale.ROOT,
                DecryptString.decryptString("0d46b0f633135edcd423d0e1e7a339120ff0f8612b11b9fab69ad9173a8639cb65b3311d5e7f9971fb612dcfbcfa553f"),
                Integer.toHexString(System.identityHashCode(this)), size(),
                size() <= 50 ? ByteEscaper.escapeBytes(this)
                        : String.valueOf(
                        ByteEscaper.escapeBytes(substring(0, 47)))
                        .concat(DecryptString.decryptString("e5385fb4734ac81e29f8483abdd30e07")));
    }
}
