/*
 * Orders ByteStrings by unsigned byte value: the first differing byte decides, and when one is a
 * prefix of the other the shorter sorts first.
 */
package app.codec;

import java.util.Comparator;

final class LexicographicComparator implements Comparator<ByteString> {
    @Override
    public final int compare(ByteString first, ByteString second) {
        ByteIterator firstIterator = (ByteIterator) first.iterator();
        ByteIterator secondIterator = (ByteIterator) second.iterator();
        while (true) {
            if (firstIterator.hasNext() && secondIterator.hasNext()) {
                // Unsigned, so 0xFF (255) sorts after 0x01, even though 0xFF is -1 as a signed
                // byte.
                int compare = Integer.compare(ByteString.unsignedByte(firstIterator.nextByte()), ByteString.unsignedByte(secondIterator.nextByte()));
                if (compare != 0) {
                    return compare;
                }
            } else {
                // Reached at the first exhausted iterator: for ab against abc, sizes 2 and 3 give
                // a negative result.
                return Integer.compare(first.size(), second.size());
            }
        }
    }
}
