/*
 * Decodes a single UTF-8 sequence of one to four bytes into UTF-16 chars at a given index of an
 * array, and throws InvalidProtocolBufferException on malformed input. The is*Lead tests let a
 * caller pick the matching decoder from the first byte.
 */
package app.codec;

final class Utf8Decoder {
  static void decodeFourByte(byte b, byte b2, byte b3, byte b4, char[] cArr, int i2) throws InvalidProtocolBufferException {
    if (!(!isNotContinuation(b2)) | (((b << 28) + (b2 + 112)) >> 30 != 0) | (!(!isNotContinuation(b3))) | (!(!isNotContinuation(b4)))) {
      throw InvalidProtocolBufferException.invalidUtf8();
    }
    int i3 = (b4 & 63) | ((b3 & 63) << 6) | ((b2 & 63) << 12) | ((b & 7) << 18);
    // Splits the code point into a surrogate pair. For U+1F600, 0x7D + 55232 gives 0xD83D and
    // 0x200 + 56320 gives 0xDE00.
    cArr[i2] = (char) ((i3 >>> 10) + 55232);
    cArr[i2 + 1] = (char) ((i3 & 1023) + 56320);
  }

  static void decodeThreeByte(byte b, byte b2, byte b3, char[] cArr, int i2) throws InvalidProtocolBufferException {
    // Rejects overlong 0xE0 forms and 0xED forms that would encode surrogates.
    if (!(!isNotContinuation(b2)) | (b == -32 && b2 < -96) | (b == -19 && b2 >= -96) | (!(!isNotContinuation(b3)))) {
      throw InvalidProtocolBufferException.invalidUtf8();
    }
    cArr[i2] = (char) ((b & 15) << 12 | (b2 & 63) << 6 | (b3 & 63));
  }

  static void decodeTwoByte(byte b, byte b2, char[] cArr, int i2) throws InvalidProtocolBufferException {
    if (!(b < -62) && !isNotContinuation(b2)) {
      cArr[i2] = (char) (((b & 31) << 6) | (b2 & 63));
      return;
    }
    throw InvalidProtocolBufferException.invalidUtf8();
  }

  static void decodeOneByte(byte b, char[] cArr, int i2) {
    cArr[i2] = (char) b;
  }

  static boolean isAscii(byte b) {
    return b >= 0;
  }

  static boolean isTwoByteLead(byte b) {
    return b < -32;
  }

  static boolean isThreeByteLead(byte b) {
    return b < -16;
  }

  private static boolean isNotContinuation(byte b) {
    return b > -65;
  }
}
