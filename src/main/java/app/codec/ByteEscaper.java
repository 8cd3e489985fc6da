/*
 * Turns a byte string into printable text for quoted output. Each byte is read as an int through a
 * ByteArrayAccessor. Ten specific values (7 to 13, 34, 39 and 92) are each replaced by a fixed
 * string, and every other byte outside 32..126 gets the octal form. TextFormat.printField uses the
 * result for string and byte-string values.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

final class ByteEscaper {
    static String escapeBytes(ByteString byteString) {
        ByteSequence sequence = new ByteArrayAccessor(byteString);
        // The capacity is only a starting size, since replacements and escapes make the output
        // longer than the input.
        StringBuilder builder = new StringBuilder(sequence.size());
        for (int i = 0; i < sequence.size(); i++) {
            int byteAsInt = sequence.getByte(i);
            switch (byteAsInt) {
                // Each listed value is replaced by its own fixed string from DecryptString instead
                // of the octal form in the default branch.
                case 7:
                    builder.append(DecryptString.decryptString("a1a7b107f1497a8b020657677dfc034b"));
                    break;
                case 8:
                    builder.append(DecryptString.decryptString("fac177cec3336f2edf649a0207504eee"));
                    break;
                case 9:
                    builder.append(DecryptString.decryptString("287e7b87b20da861bc45eeedddfb638e"));
                    break;
                case 10:
                    builder.append(DecryptString.decryptString("1da214edb2df20648b61eb4cdd7618c7"));
                    break;
                case 11:
                    builder.append(DecryptString.decryptString("204964b151090f871afb8cce40d6c1bc"));
                    break;
                case 12:
                    builder.append(DecryptString.decryptString("60b79ba24a7b0bb96fb6c2a0494b357c"));
                    break;
                case 13:
                    builder.append(DecryptString.decryptString("5b7825ed50b339795b080b1cf058c617"));
                    break;
                case 34:
                    builder.append(DecryptString.decryptString("b0d6e1f5f51bfe82a8ef5d725a60b0c9"));
                    break;
                case 39:
                    builder.append(DecryptString.decryptString("65d8f87308aa6095b2ecb8c333bbcb50"));
                    break;
                case 92:
                    builder.append(DecryptString.decryptString("9d6dbf2effd2f348078dd8391659342d"));
                    break;
                default:
                    // Non-printable bytes are written as a three-digit octal escape.
                    if (byteAsInt < 32 || byteAsInt > 126) {
                        builder.append('\\');
                        // The three digits come from bits 7-6, 5-3 and 2-0, each offset by 48
                        // ('0'). For example, 200 is binary 11001000, which gives 3, 1 and 0, so
                        // the output is a backslash followed by 310.
                        builder.append((char) (((byteAsInt >>> 6) & 3) + 48));
                        builder.append((char) (((byteAsInt >>> 3) & 7) + 48));
                        // The last digit is stored back into byteAsInt so that the shared append
                        // below writes it; printable bytes reach that append unchanged.
                        byteAsInt = (byteAsInt & 7) + 48;
                    }
                    builder.append((char) byteAsInt);
                    break;
            }
        }
        return builder.toString();
    }
}
