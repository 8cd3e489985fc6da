/*
 * Implements the three Utf8ProcessorBase operations over byte and char arrays using plain index
 * arithmetic. partialIsValidUtf8 can check a buffer in pieces. A sequence cut off at the end of
 * one range comes back as a packed state, built by Utf8.partialState or Utf8.incompleteState, and
 * passing that state in with the next range finishes the sequence. encodeUtf8 writes into the
 * window [offset, offset + byteCount) and returns where its output ends. decodeUtf8 checks its
 * whole range once before reading any byte.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Array-based UTF-8 validation, encoding and decoding. Each method first takes a fast path over
 * the leading run of ASCII bytes or chars.
 */
final class SafeUtf8Processor extends Utf8ProcessorBase {
    /**
     * Returns 0 when bytes[index, limit) ends on a complete, well-formed sequence and -1 on
     * malformed input. Otherwise it returns a nonzero state for the trailing incomplete sequence.
     * As signed bytes, -62 is 0xC2, -32 is 0xE0, -16 is 0xF0 and -65 is 0xBF.
     */
    @Override
    final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // A nonzero state is a sequence cut off at the end of the previous range: its lead byte,
        // and any bytes after it, packed as Utf8.partialState packs them. It is finished first.
        if (state != 0) {
            // An empty range leaves the pending sequence as it was, so its state comes back
            // unchanged.
            if (index >= limit) {
                return state;
            }
            // The lead byte sits in the low 8 bits, and the cast restores its sign.
            int byte1 = (byte) state;
            // A lead below -32 (0xE0) began a two-byte sequence, so one continuation byte finishes
            // it.
            if (byte1 < -32) {
                if (byte1 < -62 || bytes[index++] > -65) {
                    return -1;
                }
            } else if (byte1 < -16) {
                // Bits 8..15 hold the second byte complemented; a result of 0 means no second byte
                // was saved, so it is read from this range.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    // The range ended again after that byte, so the lead and second byte are
                    // packed into the state passed to the next range.
                    if (index >= limit) {
                        return Utf8.partialState(byte1, byte2);
                    }
                }
                // Applies the main loop's second-byte rules for three-byte sequences, then
                // requires the third byte to be a continuation byte.
                if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)
                        || bytes[index++] > -65) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8.partialState(byte1, byte2);
                    }
                } else {
                    // When a second byte was saved, bits 16..23 may hold the third byte,
                    // uncomplemented; 0 there means it is still to come.
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return Utf8.partialState(byte1, byte2, byte3);
                    }
                }
                // For lead 0xF4 (-12), lead << 28 is 0x40000000. Second byte 0x8F (-113) adds -1,
                // giving 0x3FFFFFFF, whose top two bits are 0, so it passes. Second byte 0x90
                // (-112) adds 0 and leaves 01 on top, so it is rejected. For lead 0xF0 (-16) the
                // shift gives 0, so any second byte below 0x90 makes the sum negative.
                if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || byte3 > -65
                        || bytes[index++] > -65) {
                    return -1;
                }
            }
        }
        // Skip the leading ASCII run.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // Input that is entirely ASCII is complete and valid.
        if (index >= limit) {
            return 0;
        }
        // From here, index always sits on the first byte of a sequence, and each pass either
        // consumes one whole sequence or returns.
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            // A non-negative byte is ASCII and takes the path at the bottom of the loop, which
            // moves index on by one byte.
            if (lead < 0) {
                // This is a two-byte lead. Leads below -62 (0xC0, 0xC1) would only give overlong
                // forms.
                if (lead < -32) {
                    if (next >= limit) {
                        // A two-byte lead alone at the end is returned as the state itself.
                        return lead;
                    }
                    if (lead >= -62) {
                        // index moves past both bytes before the continuation check, so continue
                        // resumes after the pair; a failed check falls through to return -1.
                        index = next + 1;
                        // A continuation byte must be 0x80..0xBF, which is at most -65 when
                        // signed.
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                } else if (lead < -16) {
                    // Fewer than three bytes remain, so the state is built from the bytes that are
                    // present.
                    if (next >= limit - 1) {
                        // incompleteState gets the position after the lead and the range end; here
                        // one or no byte follows the lead, as with a trailing 0xE2 or 0xE2 0x82.
                        return Utf8.incompleteState(bytes, next, limit);
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    // The second byte must be a continuation byte. After 0xE0 it must be at least
                    // 0xA0, which rules out overlong forms. After 0xED it must be below 0xA0,
                    // which rules out surrogates.
                    if (second > -65 || ((lead == -32 && second < -96) || (lead == -19 && second >= -96))) {
                        return -1;
                    }
                    // index moves past all three bytes first, so continue lands on the next
                    // sequence.
                    index = thirdIndex + 1;
                    if (bytes[thirdIndex] > -65) {
                        return -1;
                    }
                    continue;
                } else if (next >= limit - 2) {
                    // A four-byte lead with at most two bytes after it cannot be finished within
                    // this range.
                    return Utf8.incompleteState(bytes, next, limit);
                } else {
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    // Combines the lead and second byte so any nonzero top bits reject the input.
                    // This rejects leads above 0xF4, overlong 0xF0 forms (second < 0x90) and 0xF4
                    // forms past U+10FFFF (second >= 0x90).
                    if (second > -65 || (((lead << 28) + (second + 112)) >> 30) != 0) {
                        return -1;
                    }
                    int fourthIndex = thirdIndex + 1;
                    if (bytes[thirdIndex] > -65) {
                        return -1;
                    }
                    // next, not index, is advanced here, so the shared index = next below moves
                    // past all four bytes.
                    next = fourthIndex + 1;
                    if (bytes[fourthIndex] > -65) {
                        return -1;
                    }
                }
            }
            // ASCII bytes and finished four-byte sequences both continue from here.
            index = next;
        }
        return 0;
    }

    /**
     * Writes sequence as UTF-8 starting at offset, using at most byteCount bytes. Returns the
     * offset just past the last byte written. A lone surrogate throws UnpairedSurrogateException,
     * and running out of room throws ArrayIndexOutOfBoundsException.
     */
    @Override
    final int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int byteCount) {
        char c;
        int length = sequence.length();
        // limit is one past the last byte the method may write.
        int limit = offset + byteCount;
        int index = 0;
        // Copy the leading ASCII run directly.
        while (true) {
            int position = offset + index;
            // Stops at the first non-ASCII char or when the output is full; the general loop below
            // handles both cases.
            if (index >= length || position >= limit || (c = sequence.charAt(index)) >= 128) {
                // On leaving the fast loop, index counts the chars copied, which equals the bytes
                // written, since every char was ASCII.
                break;
            }
            bytes[position] = (byte) c;
            index++;
        }
        // Every char was ASCII and fitted, so the output length equals the char count.
        if (index == length) {
            // For example, "abc" at offset 5, with room for three bytes, returns 8.
            return offset + length;
        }
        // From here chars and output bytes no longer line up one to one, so outIndex tracks the
        // output separately.
        int outIndex = offset + index;
        while (index < length) {
            char charAt = sequence.charAt(index);
            // ASCII that comes after the first non-ASCII char is still written one byte each,
            // provided there is room.
            if (charAt < 128 && outIndex < limit) {
                bytes[outIndex] = (byte) charAt;
                outIndex++;
            } else if (charAt < 2048 && outIndex <= limit - 2) {
                int second = outIndex + 1;
                // 0x3C0 leaves a 110 prefix after the byte cast. For example, U+00E9 becomes 0xC3
                // 0xA9.
                bytes[outIndex] = (byte) ((charAt >>> 6) | 960);
                outIndex = second + 1;
                // '?' is 63, which keeps the low six bits, and 128 sets the 10 continuation
                // prefix.
                bytes[second] = (byte) ((charAt & '?') | 128);
            } else if (charAt < 55296 || 57343 < charAt) {
                // Three bytes are needed; with fewer left, the else branch throws instead of
                // writing.
                if (outIndex <= limit - 3) {
                    int second = outIndex + 1;
                    // This covers the rest of the BMP outside the surrogate range. For example,
                    // U+20AC becomes 0xE2 0x82 0xAC.
                    bytes[outIndex] = (byte) ((charAt >>> '\f') | 480);
                    // '\f' is 12, so the first byte keeps the top four bits, and 480 (0x1E0) gives
                    // it the 1110 prefix after the cast; the next two bytes carry six bits each.
                    int third = second + 1;
                    bytes[second] = (byte) (((charAt >>> 6) & 63) | 128);
                    bytes[third] = (byte) ((charAt & '?') | 128);
                    outIndex = third + 1;
                } else {
                    if (55296 <= charAt && charAt <= 57343) {
                        int nextIndex = index + 1;
                        if (nextIndex == sequence.length() || !Character.isSurrogatePair(charAt, sequence.charAt(nextIndex))) {
                            throw new UnpairedSurrogateException(index, length);
                        }
                    }
                    // The message is built from the char and outIndex, the position where room ran
                    // out.
                    StringBuilder sb = new StringBuilder(37);
                    sb.append(DecryptString.decryptString("913fc9daef9b2c3d3f8fd3d6f84568c5"));
                    sb.append(charAt);
                    sb.append(DecryptString.decryptString("c838319f47f610c2a81ebdba45a172f0"));
                    sb.append(outIndex);
                    throw new ArrayIndexOutOfBoundsException(sb.toString());
                }
            } else if (outIndex <= limit - 4) {
                int nextIndex = index + 1;
                if (nextIndex != sequence.length()) {
                    char low = sequence.charAt(nextIndex);
                    if (Character.isSurrogatePair(charAt, low)) {
                        // For example, U+1F600 is written as 0xF0 0x9F 0x98 0x80.
                        int codePoint = Character.toCodePoint(charAt, low);
                        int second = outIndex + 1;
                        // 240 (0xF0) is the four-byte prefix; U+1F600 >>> 18 is 0, so the first
                        // byte is 0xF0.
                        bytes[outIndex] = (byte) ((codePoint >>> 18) | 240);
                        int third = second + 1;
                        bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                        int fourth = third + 1;
                        bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                        bytes[fourth] = (byte) ((codePoint & 63) | 128);
                        outIndex = fourth + 1;
                        // The pair consumed two chars, so the shared index++ below is skipped.
                        index = nextIndex + 1;
                        continue;
                    }
                    index = nextIndex;
                }
                // When a next char exists but does not pair, index - 1 points back at the first
                // surrogate.
                throw new UnpairedSurrogateException(index - 1, length);
            } else {
                // Out of room: an unpaired surrogate is reported ahead of the lack of space.
                if (55296 <= charAt && charAt <= 57343) {
                    int nextIndex = index + 1;
                    if (nextIndex == sequence.length() || !Character.isSurrogatePair(charAt, sequence.charAt(nextIndex))) {
                        throw new UnpairedSurrogateException(index, length);
                    }
                }
                StringBuilder sb = new StringBuilder(37);
                sb.append(DecryptString.decryptString("913fc9daef9b2c3d3f8fd3d6f84568c5"));
                sb.append(charAt);
                sb.append(DecryptString.decryptString("c838319f47f610c2a81ebdba45a172f0"));
                sb.append(outIndex);
                throw new ArrayIndexOutOfBoundsException(sb.toString());
            }
            index++;
        }
        // The result is an end offset, not a count; subtract offset to get the number of bytes
        // written.
        return outIndex;
    }

    /**
     * Decodes size bytes starting at index into a String. A sequence cut off by the end of the
     * range throws InvalidProtocolBufferException.
     */
    @Override
    final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        // The OR is negative if index, size or the bytes left after the range is negative. For
        // example, length 10, index 4, size 8 gives -2 and fails.
        if ((index | size | ((bytes.length - index) - size)) >= 0) {
            // No byte yields more than one char; a four-byte sequence gives two chars, so size
            // chars always suffice.
            char[] chars = new char[size];
            // limit is exclusive, so the bytes read are index through limit - 1.
            int limit = size + index;
            int count = 0;
            // Decode the leading ASCII run directly.
            while (index < limit) {
                byte b = bytes[index];
                if (!Utf8Decoder.isAscii(b)) {
                    break;
                }
                index++;
                // count is the next free char slot, and in this ASCII run it equals the number of
                // bytes read so far.
                Utf8Decoder.decodeOneByte(b, chars, count);
                count++;
            }
            // The general loop carries on from that same char slot.
            int charIndex = count;
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                if (Utf8Decoder.isAscii(lead)) {
                    int nextChar = charIndex + 1;
                    Utf8Decoder.decodeOneByte(lead, chars, charIndex);
                    // Copies the rest of an ASCII run inline instead of returning to the outer
                    // dispatch.
                    for (charIndex = nextChar; next < limit; charIndex++) {
                        byte ascii = bytes[next];
                        if (!Utf8Decoder.isAscii(ascii)) {
                            break;
                        }
                        next++;
                        Utf8Decoder.decodeOneByte(ascii, chars, charIndex);
                    }
                    index = next;
                } else if (Utf8Decoder.isTwoByteLead(lead)) {
                    // A lead byte with nothing after it is a truncated sequence.
                    if (next >= limit) {
                        throw InvalidProtocolBufferException.invalidUtf8();
                    }
                    // This method only checks that the following byte lies within the range; that
                    // byte goes to Utf8Decoder unchecked.
                    Utf8Decoder.decodeTwoByte(lead, bytes[next], chars, charIndex);
                    index = next + 1;
                    charIndex++;
                } else if (Utf8Decoder.isThreeByteLead(lead)) {
                    // A three-byte lead needs two more bytes before limit.
                    if (next >= limit - 1) {
                        throw InvalidProtocolBufferException.invalidUtf8();
                    }
                    int thirdIndex = next + 1;
                    Utf8Decoder.decodeThreeByte(lead, bytes[next], bytes[thirdIndex], chars, charIndex);
                    charIndex++;
                    index = thirdIndex + 1;
                } else if (next >= limit - 2) {
                    // Any lead that is not ASCII, two-byte or three-byte is taken as a four-byte
                    // lead, which needs three more bytes after it.
                    throw InvalidProtocolBufferException.invalidUtf8();
                } else {
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    int fourthIndex = thirdIndex + 1;
                    Utf8Decoder.decodeFourByte(lead, second, bytes[thirdIndex], bytes[fourthIndex], chars, charIndex);
                    index = fourthIndex + 1;
                    // A four-byte sequence decodes to a surrogate pair, which fills two char
                    // slots.
                    charIndex = charIndex + 1 + 1;
                }
            }
            // Only the filled slots become the string; for example, the three bytes E2 82 AC give
            // one char in a three-slot array.
            return new String(chars, 0, charIndex);
        }
        // The failing length, index and size are formatted into the exception message.
        Object[] objArr = {Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)};
        throw new ArrayIndexOutOfBoundsException(String.format(DecryptString.decryptString("b697ea86b9f794e64a41e4f36f0f6556cc024e5cbd33ba4cf98c433e1ca91e13a82d4596333a6a2739282e46e0370a91"), objArr));
    }
}
