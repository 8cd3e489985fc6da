/*
 * Validates, encodes and decodes UTF-8 in byte arrays, reading and writing single bytes through
 * UnsafeAccess at long positions. partialIsValidUtf8 can resume a sequence that is split across
 * calls: the state it returns for a truncated tail is passed back in with the next range.
 * encodeUtf8 writes chars into a window of out, and decodeUtf8 turns a byte range into a String,
 * throwing InvalidProtocolBufferException when a multi-byte sequence runs past the range. Each
 * method checks its range before the first UnsafeAccess call because those calls do no bounds
 * checking.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Works only on byte arrays, since every access goes through UnsafeAccess's byte-array helpers.
 */
final class UnsafeUtf8Processor extends Utf8ProcessorBase {
   // returns 0 when the range is complete, -1 when malformed, else the state of a truncated sequence
   @Override
   final int partialIsValidUtf8(int state, byte[] bytes, int offset, int byteLength) {
      // byteLength acts as the end index here: the checked length is byteLength minus offset
      if ((offset | byteLength | bytes.length - byteLength) < 0) {
         // The exception message is built from a format string with the array length, the offset
         // and the end.
         Object[] args = new Object[]{bytes.length, offset, byteLength};
         String message = String.format(DecryptString.decryptString("888e7069ec036b275d393cd73a6a13fa70f2b8435e2297fc5be69b1163d4a564a82d4596333a6a2739282e46e0370a91"), args);
         throw new ArrayIndexOutOfBoundsException(message);
      }

      // A nonzero state is a sequence cut off at the end of the previous range: its lead byte,
      // and any bytes after it, packed as Utf8.partialState packs them. It is finished first.
      if (state != 0) {
         // With no new bytes, the pending sequence is still incomplete, so the same state is
         // handed back.
         if (offset >= byteLength) {
            return state;
         }
         // The low byte of the state is the pending lead byte.
         int byte1 = (byte) state;
         // A lead below 0xE0 needs one continuation byte. Leads below 0xC2 are overlong and fail,
         // and so does a next byte above 0xBF.
         if (byte1 < -32) {
            if (byte1 < -62 || UnsafeAccess.getByte(bytes, offset++) > -65) {
               return -1;
            }
         } else if (byte1 < -16) {
            // The second byte is held complemented; a result of 0 means the state carries only the
            // lead, so the second byte is read from the new range.
            int byte2 = (byte) ~(state >> 8);
            if (byte2 == 0) {
               byte2 = UnsafeAccess.getByte(bytes, offset++);
               // Ending again right after the second byte yields a longer state to carry forward.
               if (offset >= byteLength) {
                  return Utf8.partialState(byte1, byte2);
               }
            }
            // These are the checks of the main loop's three-byte branch: the continuation range,
            // the 0xE0 overlong case and the 0xED surrogate case, followed by the final
            // continuation byte.
            if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)
                  || UnsafeAccess.getByte(bytes, offset++) > -65) {
               return -1;
            }
         } else {
            int byte2 = (byte) ~(state >> 8);
            int byte3 = 0;
            if (byte2 == 0) {
               byte2 = UnsafeAccess.getByte(bytes, offset++);
               if (offset >= byteLength) {
                  return Utf8.partialState(byte1, byte2);
               }
            } else {
               // When the second byte is stored, the third comes from the next byte of the state;
               // a 0 there means it was not stored.
               byte3 = (byte) (state >> 16);
            }
            if (byte3 == 0) {
               byte3 = UnsafeAccess.getByte(bytes, offset++);
               if (offset >= byteLength) {
                  return Utf8.partialState(byte1, byte2, byte3);
               }
            }
            // The shifted sum is the same overlong and range test that the main loop explains for
            // four-byte leads.
            if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || byte3 > -65
                  || UnsafeAccess.getByte(bytes, offset++) > -65) {
               return -1;
            }
         }
      }

      // From here on, checking starts at a sequence boundary.
      long start = offset;
      int length = (int)(byteLength - start);
      int asciiCount;
      // the leading ASCII scan runs only for 16 or more bytes; shorter input goes straight to the
      // main loop, which also skips ASCII
      if (length >= 16) {
         long scan = start;
         asciiCount = 0;
         while (true) {
            // Every byte was ASCII, so the main loop finds nothing left and the method returns 0.
            if (asciiCount >= length) {
               asciiCount = length;
               break;
            }

            long afterScan = scan + 1L;
            // A negative byte is the first non-ASCII one; the scan stops before it and the main
            // loop starts there.
            if (UnsafeAccess.getByte(bytes, scan) < 0) {
               break;
            }

            asciiCount++;
            scan = afterScan;
         }
      } else {
         asciiCount = 0;
      }

      // remaining counts the unread bytes from position to byteLength, and each branch below
      // lowers it before reading.
      int remaining = length - asciiCount;
      long position = start + asciiCount;
      while (true) {
         byte byte1 = 0;
         long next;
         while (true) {
            if (remaining <= 0) {
               next = position;
               break;
            }

            next = position + 1L;
            byte1 = UnsafeAccess.getByte(bytes, position);
            if (byte1 < 0) {
               break;
            }

            remaining--;
            position = next;
         }

         // The range ended on a sequence boundary with no pending bytes.
         if (remaining == 0) {
            return 0;
         }

         // next now indexes the byte after the lead.
         remaining--;
         // a lead below 0xE0 starts a two-byte sequence; leads below 0xC2 are overlong and
         // rejected, and the continuation must be at most 0xBF
         if (byte1 < -32) {
            // input ends right after the lead, so the lead byte itself is returned as the partial
            // state
            if (remaining == 0) {
               return byte1;
            }

            remaining--;
            // Example: C3 A9 passes both checks, C1 81 fails the 0xC2 test and C3 41 fails the
            // continuation test.
            if (byte1 >= -62) {
               position = next + 1L;
               if (UnsafeAccess.getByte(bytes, next) <= -65) {
                  continue;
               }
            }

            return -1;
         }

         if (byte1 < -16) {
            if (remaining < 2) {
               // the three-byte sequence is cut off; its state is built from the bytes that are
               // present
               return decodeMultiByte(bytes, byte1, next, remaining);
            }

            remaining -= 2;
            long afterSecond = next + 1L;
            // Example: E2 82 AC passes both tests, while E0 9F and ED A0 each fail one.
            byte byte2 = UnsafeAccess.getByte(bytes, next);
            // after 0xE0 the second byte must be at least 0xA0 to exclude overlongs; after 0xED it
            // must be below 0xA0 to exclude surrogates
            if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
               position = afterSecond + 1L;
               if (UnsafeAccess.getByte(bytes, afterSecond) <= -65) {
                  continue;
               }
            }

            return -1;
         }

         // A four-byte lead needs three more bytes; with fewer, the bytes present become the
         // state.
         if (remaining < 3) {
            return decodeMultiByte(bytes, byte1, next, remaining);
         }

         remaining -= 3;
         long afterSecond = next + 1L;
         // byte2 must be a continuation byte, 0x80 to 0xBF, before the range test below.
         int byte2 = UnsafeAccess.getByte(bytes, next);
         if (byte2 > -65) {
            return -1;
         }

         // the four-byte check rejects overlongs and values above U+10FFFF in one test. F0 90
         // gives 0 and passes; F0 8F gives -1, and F4 90 gives 1, so both fail
         byte2 += 112;
         // The sum must fall in 0 to 2^30 - 1. Leads F5 to FF fail too, because their shifted
         // value is 0x50000000 or more, or negative, and adding byte2 + 112 (-16 to 47) cannot
         // bring it into range.
         if ((byte1 << 28) + byte2 >> 30 != 0) {
            return -1;
         }

         long afterThird = afterSecond + 1L;
         if (UnsafeAccess.getByte(bytes, afterSecond) > -65) {
            return -1;
         }

         // position moves past all four bytes, ready for the next sequence.
         position = afterThird + 1L;
         if (UnsafeAccess.getByte(bytes, afterThird) > -65) {
            // a fourth byte that is not a continuation leaves the loop and the range is reported
            // malformed
            break;
         }
      }

      return -1;
   }

   @Override
   final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
      // the return value is the absolute index after the last byte written, not a count
      long position = offset;
      // limit is the absolute end of the output window, and every write below stays before it.
      long limit = length + position;
      int inputLimit = in.length();
      // Both texts are only pieces of the overflow exception messages.
      String secondText = DecryptString.decryptString("c838319f47f610c2a81ebdba45a172f0");
      String firstText = DecryptString.decryptString("913fc9daef9b2c3d3f8fd3d6f84568c5");
      // every char needs at least one byte, so more chars than output bytes, or a window past the
      // array end, is rejected before anything is written
      if (inputLimit > length || out.length - length < offset) {
         inputLimit--;
         char last = in.charAt(inputLimit);
         // The message names the last input char and the window end, offset + length.
         String message = new StringBuilder(37).append(firstText).append(last).append(secondText).append(offset + length).toString();
         throw new ArrayIndexOutOfBoundsException(message);
      }

      int inIndex = 0;
      // this ASCII pass has no per-byte limit check; the check above guarantees at least one byte
      // per char
      while (inIndex < inputLimit) {
         char c = in.charAt(inIndex);
         if (c >= '\u0080') {
            break;
         }

         UnsafeAccess.putByte(out, position, (byte)c);
         inIndex++;
         position = 1L + position;
      }

      // All-ASCII input ends here, with position equal to offset plus the number of chars.
      if (inIndex == inputLimit) {
         return (int)position;
      }

      for (; inIndex < inputLimit; inIndex++) {
         char c = in.charAt(inIndex);
         // Each branch requires room for its own byte count; a char that does not fit falls
         // through to the final else.
         if (c < '\u0080' && position < limit) {
            UnsafeAccess.putByte(out, position, (byte)c);
            position += 1L;
         } else if (c < '\u0800' && position <= limit - 2L) {
            long second = position + 1L;
            // 0x3c0 truncates to 0xC0 in the byte cast. For U+00E9 this writes C3 A9
            UnsafeAccess.putByte(out, position, (byte)(c >>> 6 | 0x3c0));
            UnsafeAccess.putByte(out, second, (byte)(c & 0x3f | 0x80));
            position = second + 1L;
         } else {
            // a surrogate, or fewer than three bytes left: a valid pair is written as four bytes
            // only when four bytes fit
            if (c >= '\ud800' && '\udfff' >= c || position > limit - 3L) {
               // Four free bytes can only be reached with a surrogate c, since a non-surrogate
               // gets here only when fewer than three bytes remain.
               if (position <= limit - 4L) {
                  int lowIndex = inIndex + 1;
                  if (lowIndex != inputLimit) {
                     char low = in.charAt(lowIndex);
                     // Only a high surrogate followed by a low one forms a pair; a lone low
                     // surrogate, or a high one followed by anything else, is reported as
                     // unpaired.
                     if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        long second = position + 1L;
                        // for U+1F600 this writes F0 9F 98 80
                        UnsafeAccess.putByte(out, position, (byte)(codePoint >>> 18 | 0xf0));
                        long third = second + 1L;
                        UnsafeAccess.putByte(out, second, (byte)(codePoint >>> 12 & 0x3f | 0x80));
                        long fourth = third + 1L;
                        UnsafeAccess.putByte(out, third, (byte)(codePoint >>> 6 & 0x3f | 0x80));
                        position = fourth + 1L;
                        UnsafeAccess.putByte(out, fourth, (byte)(codePoint & 0x3f | 0x80));
                        // inIndex skips the low surrogate, so the for loop resumes after the pair.
                        inIndex = lowIndex;
                        continue;
                     }

                     inIndex = lowIndex;
                  }

                  inIndex--;
                  throw new UnpairedSurrogateException(inIndex, inputLimit);
               }

               // when out of room, an unpaired surrogate is reported as such rather than as an
               // overflow
               if ('\ud800' <= c && c <= '\udfff') {
                  int lowIndex = inIndex + 1;
                  if (lowIndex == inputLimit || !Character.isSurrogatePair(c, in.charAt(lowIndex))) {
                     throw new UnpairedSurrogateException(inIndex, inputLimit);
                  }
               }

               // ASCII and two-byte chars that no longer fit also end here, because failing their
               // room test means fewer than three bytes remain.
               String message = new StringBuilder(46).append(firstText).append(c).append(secondText).append(position).toString();
               throw new ArrayIndexOutOfBoundsException(message);
            }

            long second = position + 1L;
            // 0x1e0 truncates to 0xE0 in the byte cast. For U+20AC this writes E2 82 AC
            UnsafeAccess.putByte(out, position, (byte)(c >>> 12 | 0x1e0));
            long third = second + 1L;
            UnsafeAccess.putByte(out, second, (byte)(c >>> 6 & 0x3f | 0x80));
            UnsafeAccess.putByte(out, third, (byte)(c & 0x3f | 0x80));
            position = third + 1L;
         }
      }

      // The result is an index into out; subtract offset to get the number of bytes written.
      return (int)position;
   }

   @Override
   final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
      // any negative index or size, or a range past the end, makes the OR negative
      if ((index | size | bytes.length - index - size) < 0) {
         Object[] args = new Object[]{bytes.length, index, size};
         String message = String.format(DecryptString.decryptString("b697ea86b9f794e64a41e4f36f0f6556cc024e5cbd33ba4cf98c433e1ca91e13a82d4596333a6a2739282e46e0370a91"), args);
         throw new ArrayIndexOutOfBoundsException(message);
      }

      // limit is the exclusive end of the input range.
      int limit = index + size;
      // every sequence gives at most one char per byte, a four-byte one two, so size chars always
      // suffice
      char[] resultArr = new char[size];
      int output = 0;
      // Leading ASCII is copied one char per byte until the first non-ASCII byte.
      while (index < limit) {
         byte byte1 = UnsafeAccess.getByte(bytes, index);
         if (!Utf8Decoder.isAscii(byte1)) {
            break;
         }

         index++;
         Utf8Decoder.decodeOneByte(byte1, resultArr, output);
         output++;
      }

      while (index < limit) {
         int next = index + 1;
         byte byte1 = UnsafeAccess.getByte(bytes, index);
         // An ASCII byte in the mixed part starts a tight loop that copies the whole ASCII run
         // before returning to the lead-byte checks.
         if (Utf8Decoder.isAscii(byte1)) {
            int nextOutput = output + 1;
            Utf8Decoder.decodeOneByte(byte1, resultArr, output);
            while (next < limit) {
               byte byte2 = UnsafeAccess.getByte(bytes, next);
               if (!Utf8Decoder.isAscii(byte2)) {
                  break;
               }

               next++;
               Utf8Decoder.decodeOneByte(byte2, resultArr, nextOutput);
               nextOutput++;
            }

            index = next;
            output = nextOutput;
            continue;
         }

         // Only the number of remaining bytes is checked here; the byte values are passed on to
         // Utf8Decoder's decode methods.
         if (Utf8Decoder.isTwoByteLead(byte1)) {
            // this branch takes the lead and one following byte; a lead in the last position is
            // invalid
            if (next >= limit) {
               throw InvalidProtocolBufferException.invalidUtf8();
            }

            Utf8Decoder.decodeTwoByte(byte1, UnsafeAccess.getByte(bytes, next), resultArr, output);
            index = next + 1;
            output++;
            continue;
         }

         // Example: with limit 10, a lead at 8 gives next 9 and fails the check below, while a
         // lead at 7 reads bytes 8 and 9.
         if (Utf8Decoder.isThreeByteLead(byte1)) {
            // this branch needs two bytes after the lead
            if (next >= limit - 1) {
               throw InvalidProtocolBufferException.invalidUtf8();
            }

            int third = next + 1;
            Utf8Decoder.decodeThreeByte(byte1, UnsafeAccess.getByte(bytes, next), UnsafeAccess.getByte(bytes, third), resultArr, output);
            index = third + 1;
            output++;
            continue;
         }

         // this branch needs three bytes after the lead
         if (next >= limit - 2) {
            throw InvalidProtocolBufferException.invalidUtf8();
         }

         // The three continuation bytes sit at next, third and fourth, all below limit after the
         // check above.
         int third = next + 1;
         byte byte2 = UnsafeAccess.getByte(bytes, next);
         int fourth = third + 1;
         Utf8Decoder.decodeFourByte(byte1, byte2, UnsafeAccess.getByte(bytes, third), UnsafeAccess.getByte(bytes, fourth), resultArr, output);
         index = fourth + 1;
         // a four-byte sequence fills a surrogate pair
         output = output + 1 + 1;
      }

      // Only the first output chars are used; the array is longer when the input held multi-byte
      // sequences.
      return new String(resultArr, 0, output);
   }

   /**
    * remaining counts the bytes present after the lead, 0 to 2; the callers above never pass more
    */
   private static int decodeMultiByte(byte[] bytes, int byte0, long index, int remaining) {
      // index points at the first byte after the lead, so cases 1 and 2 read one or two bytes from
      // there.
      switch (remaining) {
         case 0:
            return Utf8.partialState(byte0);
         case 1:
            return Utf8.partialState(byte0, UnsafeAccess.getByte(bytes, index));
         case 2:
            return Utf8.partialState(byte0, UnsafeAccess.getByte(bytes, index), UnsafeAccess.getByte(bytes, index + 1L));
         default:
            throw new AssertionError();
      }
   }
}
