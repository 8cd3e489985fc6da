/*
 * Decodes the protobuf wire format over a raw byte array. Callers thread a position through
 * successive calls and read results from a shared mutable ParseState, so one state object must not
 * serve two decodes at once. decodeUnknownField chooses its case from the tag's low three bits and
 * recurses for groups; skipField reuses it with a throwaway set.
 */
package app.codec;

/**
 * Decodes wire-format values from a byte array. Each method returns the position after what it
 * read and leaves the value in the ParseState: an int in intValue, a long in longValue, bytes in
 * objectValue.
 */
final class ArrayDecoders {
    private ArrayDecoders() {
    }

    static int decodeVarint32(byte[] data, int position, ParseState state) {
        position = decodeVarint64(data, position, state);
        // Keeps only the low 32 bits, so a ten-byte varint for -1 comes back as -1.
        state.intValue = (int) state.longValue;
        return position;
    }

    /**
     * Seven bits per byte, low group first; a set high bit means another byte follows.
     */
    static int decodeVarint64(byte[] data, int position, ParseState state) {
        long value = 0;
        int shift = 0;
        byte b;
        do {
            // Example, bytes 0xAC 0x02: the first gives 0x2C (44) and is negative as a byte, so
            // the loop goes on; 0x02 shifted by 7 adds 256, for 300.
            b = data[position++];
            value |= (long) (b & 0x7F) << shift;
            shift += 7;
        } while (b < 0);
        state.longValue = value;
        return position;
    }

    static int decodeBytes(byte[] data, int position, ParseState state) throws InvalidProtocolBufferException {
        position = decodeVarint32(data, position, state);
        int length = state.intValue;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        // Written as a subtraction so that position + length is never computed before it is known
        // to fit.
        if (length > data.length - position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        state.objectValue = length == 0 ? ByteString.EMPTY : ByteString.copyFrom(data, position, length);
        return position + length;
    }

    /**
     * Stores the field of the given tag into fields, keyed by the whole tag. A group (wire type 3)
     * becomes a nested set read up to its end tag.
     */
    static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFieldSet fields, ParseState state)
            throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                position = decodeVarint64(data, position, state);
                fields.storeField(tag, state.longValue);
                return position;
            case 1:
                // Wire type 1 is eight little-endian bytes stored as a long; type 5 below stores
                // four bytes as an int.
                fields.storeField(tag, decodeFixed(data, position, 8));
                return position + 8;
            case 2:
                position = decodeBytes(data, position, state);
                fields.storeField(tag, state.objectValue);
                return position;
            case 3:
                UnknownFieldSet group = UnknownFieldSet.newInstance();
                // The same field number with wire type 4: tag 11 (field 1, start group) gives end
                // tag 12.
                int endTag = (tag & ~7) | 4;
                int lastTag = 0;
                while (position < limit) {
                    position = decodeVarint32(data, position, state);
                    lastTag = state.intValue;
                    if (lastTag == endTag) {
                        break;
                    }
                    position = decodeUnknownField(lastTag, data, position, limit, group, state);
                }
                // Running out of input before the matching end tag, or a nested field ending past
                // limit, counts as truncation.
                if (position > limit || lastTag != endTag) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                fields.storeField(tag, group);
                return position;
            case 5:
                fields.storeField(tag, (int) decodeFixed(data, position, 4));
                return position + 4;
            default:
                // Wire type 4 arriving unmatched, and types 6 and 7, are invalid here.
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    /**
     * Reads past the field without keeping it.
     */
    static int skipField(int tag, byte[] data, int position, int limit, ParseState state)
            throws InvalidProtocolBufferException {
        return decodeUnknownField(tag, data, position, limit, UnknownFieldSet.newInstance(), state);
    }

    /**
     * Little-endian value of size bytes.
     */
    private static long decodeFixed(byte[] data, int position, int size) {
        long value = 0;
        for (int i = size - 1; i >= 0; i--) {
            // Works from the highest byte down; bytes 01 02 03 04 give 0x04030201. The 0xFFL mask
            // keeps a negative byte from sign-extending.
            value = (value << 8) | (data[position + i] & 0xFFL);
        }
        return value;
    }
}
