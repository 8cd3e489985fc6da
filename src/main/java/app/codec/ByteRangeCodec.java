package app.codec;

/**
 * Transforms the range of length bytes starting at offset in buf1 and returns a byte array.
 */
interface ByteRangeCodec {
  byte[] transform(byte[] buf1, int offset, int length);
}
