package app.codec;

/**
 * Copies the range of length bytes starting at offset in bytes into a new array.
 */
interface ByteArrayCopier {
  byte[] copyFrom(byte[] bytes, int offset, int length);
}
