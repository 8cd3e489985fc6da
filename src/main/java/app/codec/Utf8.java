/*
 * Checks byte ranges for well-formed UTF-8 through one shared SafeUtf8Processor. It also computes
 * the state of a sequence when a range ends inside it. A complete, valid range must take the
 * processor from state 0 back to 0. The partialState overloads check the lead byte and any
 * continuation bytes present, then pack them into one int.
 */
package app.codec;

/**
 * UTF-8 validation through the array processor, and the states it returns for a sequence cut off
 * at the end of a range: the present bytes packed into an int, or -1 when they are already
 * malformed.
 */
final class Utf8 {
    private static final Utf8ProcessorBase processor = new SafeUtf8Processor();

    private Utf8() {
    }

    static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Starting from 0 means no earlier sequence is carried in. A range that ends mid-sequence
        // returns a nonzero state, so it counts as invalid here.
        return processor.partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    static int partialState(int byte1) {
        // Bytes arrive sign-extended, so (byte) 0xF4 is -12. A lead byte of 0xF5 is -11, which is
        // larger, so it yields -1.
        return byte1 > (byte) 0xF4 ? -1 : byte1;
    }

    static int partialState(int byte1, int byte2) {
        // (byte) 0xBF is -65, the top of the continuation range 0x80..0xBF. A second byte of 0xC0
        // is -64, so it yields -1.
        return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF ? -1 : byte1 ^ (byte2 << 8);
    }

    static int partialState(int byte1, int byte2, int byte3) {
        return byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF || byte3 > (byte) 0xBF ? -1
                : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    /**
     * index is just past the lead byte; limit - index bytes of the sequence follow it.
     */
    static int incompleteState(byte[] bytes, int index, int limit) {
        // The lead byte sits just before index, so index must be at least 1.
        int byte1 = bytes[index - 1];
        // A cut-off sequence has at most four bytes, so 0 to 2 bytes follow the lead. Any larger
        // count raises AssertionError.
        switch (limit - index) {
            case 0:
                return partialState(byte1);
            case 1:
                return partialState(byte1, bytes[index]);
            case 2:
                return partialState(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
