/*
 * Abstract base for UTF-8 work on arrays. Utf8 holds one instance and passes a carried state into
 * partialIsValidUtf8, so a sequence split across calls can continue.
 */
package app.codec;

/**
 * UTF-8 validation, encoding and decoding over byte arrays.
 */
abstract class Utf8ProcessorBase {
    /**
     * Returns 0 for a complete, well-formed range, -1 for malformed input, else the state of a
     * sequence cut off at limit.
     */
    abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    abstract int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length);

    abstract String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException;
}
