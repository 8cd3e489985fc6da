/*
 * Holds bytes in a backing array and answers size, indexing, slicing, hashing, decoding, UTF-8
 * checks and equality against it. Each range-based operation adds offset(), which is 0 here, so an
 * override can make the same code work on a window of the array. Slices are built over this same
 * array reference. Equality checks sizes and hashes before it compares any bytes.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.nio.charset.Charset;

class LiteralByteString extends AbstractByteString {
    protected final byte[] bytes;

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    protected final int partialHash(int h, int offset, int length) {
        // Shifts the caller's relative offset by offset(), so the hash covers the matching bytes
        // of the backing array.
        return Preconditions.partialHash(h, this.bytes, offset() + offset, length);
    }

    LiteralByteString(byte[] bytes) {
        // Rejects null up front so that later methods can index the array without checks. The
        // array is stored as given, not copied.
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString substring(int i2, int i3) {
        // The value returned by checkRange is used as the slice length. A length of zero returns
        // the shared EMPTY instead of a new slice.
        i3 = ByteString.checkRange(i2, i3, size());
        return i3 == 0 ? ByteString.EMPTY : new ByteSlice(this.bytes, offset() + i2, i3);
    }

    @Override
    protected final String decodeString(Charset charset) {
        return new String(this.bytes, offset(), size(), charset);
    }

    @Override
    final void writeTo(ByteSink byteSink) {
        byteSink.write(this.bytes, offset(), size());
    }

    final boolean rangeEquals(ByteString other, int i2, int length) {
        if (length > other.size()) {
            int size = size();
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append(DecryptString.decryptString("69dde857b8e79ec7a69b7ecb6c5dee478823f7e3f85a15aba94024868c5774da"));
            stringBuilder.append(length);
            stringBuilder.append(size);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else if (0 + length > other.size()) {
            int otherSize = other.size();
            StringBuilder stringBuilder = new StringBuilder(59);
            stringBuilder.append(DecryptString.decryptString("2c1e4c962943924ad467c2e0af964923c662122e7296c7def353b895c126bc04"));
            stringBuilder.append(0 + length);
            stringBuilder.append(DecryptString.decryptString("aa2c3d7180020700986f25b3e70164f3"));
            stringBuilder.append(otherSize);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else if (other instanceof LiteralByteString) {
            LiteralByteString literalOther = (LiteralByteString) other;
            byte[] thisBytes = this.bytes;
            byte[] otherBytes = literalOther.bytes;
            // Turns length into an end index in this array. With offset 0 and length 3, the loop
            // compares indices 0, 1 and 2 with the other array, starting at its own offset.
            length += offset();
            int offset = offset();
            int otherOffset = literalOther.offset();
            while (offset < length) {
                if (thisBytes[offset] != otherBytes[otherOffset]) {
                    return false;
                }
                offset++;
                otherOffset++;
            }
            return true;
        } else {
            // For any other ByteString type, compares equal-length prefixes through that type's
            // equals.
            return other.substring(0, length).equals(substring(0, length));
        }
    }

    protected int offset() {
        return 0;
    }

    @Override
    byte internalByteAt(int index) {
        // Indexes the array directly without adding offset(), just as byteAt does.
        return this.bytes[index];
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = offset();
        // The third argument is an end index, not a length, so it is size() plus offset.
        return Utf8.isValidUtf8(this.bytes, offset, size() + offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof LiteralByteString)) {
            // Passes the comparison to non-literal types, so that their own equals decides.
            return obj.equals(this);
        }
        ByteString byteString = (ByteString) obj;
        int hash = getHash();
        int hash2 = byteString.getHash();
        // A zero hash counts as unknown, so hashes only give false early when both are nonzero and
        // differ. In every other case all bytes are compared.
        return (hash == 0 || hash2 == 0 || hash == hash2) && rangeEquals(byteString, 0, size());
    }
    
}
