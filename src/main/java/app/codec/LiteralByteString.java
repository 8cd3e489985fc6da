package app.codec;

import com.decryptstringmanager.DecryptString;

import java.nio.charset.Charset;

/**
 * A ByteString backed directly by a byte array. offset() is 0 here; subclasses may override it to
 * start later in the array.
 */
class LiteralByteString extends AbstractByteString {
    protected final byte[] bytes;

    @Override
    public byte byteAt(int i2) {
        return this.bytes[i2];
    }

    @Override
    protected final int partialHash(int i2, int i3, int i4) {
        return Preconditions.partialHash(i2, this.bytes, offset() + i3, i4);
    }

    LiteralByteString(byte[] bArr) {
        // Null is rejected eagerly. The array is kept as given, not copied, so later writes to it
        // show through.
        if (bArr == null) {
            throw new NullPointerException();
        }
        this.bytes = bArr;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString substring(int i2, int i3) {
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

    final boolean rangeEquals(ByteString byteString, int i2, int i3) {
        if (i3 > byteString.size()) {
            int size = size();
            StringBuilder stringBuilder = new StringBuilder(40);
            stringBuilder.append(DecryptString.decryptString("69dde857b8e79ec7a69b7ecb6c5dee478823f7e3f85a15aba94024868c5774da"));
            stringBuilder.append(i3);
            stringBuilder.append(size);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else if (0 + i3 > byteString.size()) {
            int size2 = byteString.size();
            StringBuilder stringBuilder2 = new StringBuilder(59);
            stringBuilder2.append(DecryptString.decryptString("2c1e4c962943924ad467c2e0af964923c662122e7296c7def353b895c126bc04"));
            stringBuilder2.append(0 + i3);
            stringBuilder2.append(DecryptString.decryptString("aa2c3d7180020700986f25b3e70164f3"));
            stringBuilder2.append(size2);
            throw new IllegalArgumentException(stringBuilder2.toString());
        } else if (byteString instanceof LiteralByteString) {
            LiteralByteString literalByteString = (LiteralByteString) byteString;
            byte[] bArr = this.bytes;
            byte[] bArr2 = literalByteString.bytes;
            // The loop bound shifts by our offset. offset walks this array from offset() to
            // offset() + length while otherOffset walks the other array from its own start.
            i3 += offset();
            int offset = offset();
            int otherOffset = literalByteString.offset();
            while (offset < i3) {
                if (bArr[offset] != bArr2[otherOffset]) {
                    return false;
                }
                offset++;
                otherOffset++;
            }
            return true;
        } else {
            // Other ByteString kinds are compared through substrings of equal length.
            return byteString.substring(0, i3).equals(substring(0, i3));
        }
    }

    protected int offset() {
        return 0;
    }

    @Override
    byte internalByteAt(int i2) {
        return this.bytes[i2];
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = offset();
        // The third argument is an end index, not a length: offset + size.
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
        // Two empty strings are equal whatever their types.
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof LiteralByteString)) {
            // Delegates to the other type's equals so that its comparison rules apply.
            return obj.equals(this);
        }
        ByteString byteString = (ByteString) obj;
        int hash = getHash();
        int hash2 = byteString.getHash();
        // A hash of 0 never rejects. Only two nonzero, different hashes reject without a byte
        // scan; otherwise every byte is compared.
        return (hash == 0 || hash2 == 0 || hash == hash2) && rangeEquals(byteString, 0, size());
    }
    
}
