/*
 * Tests the byte string, UTF-8 and lazy string list helpers with one string of five code points
 * whose UTF-8 form has 1, 2, 3, 4 and 1 bytes, 11 bytes in all. It covers substring ranges and
 * hashing, refusal of malformed UTF-8, validation resumed across split ranges, and how
 * LazyStringList caches decoded strings and exposes read-only views.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ByteStringTest {
    private static final String TEXT = "a\u00e9\u20ac\uD83D\uDE00z";

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void utf8RoundTripsAndSubstrings() {
        ByteString text = ByteString.copyFrom(TEXT);
        assertEquals(TEXT, text.toStringUtf8());
        assertTrue(text.isValidUtf8());
        assertEquals(11, text.size());
        assertEquals(ByteString.copyFrom(TEXT.getBytes(StandardCharsets.UTF_8), 0, 11), text);
        assertEquals(text.hashCode(), ByteString.copyFrom(TEXT).hashCode());
        // A hash over a range matches the hash of the same bytes on their own.
        LiteralByteString literal = (LiteralByteString) text;
        // The euro sign is bytes 3 to 5 of text, so hashing offset 3 with length 3 and seed 7 must
        // equal hashing the standalone euro from offset 0.
        assertEquals(((LiteralByteString) ByteString.copyFrom("\u20ac")).partialHash(7, 0, 3), literal.partialHash(7, 3, 3));
        assertNotEquals(ByteString.copyFrom("a"), text);

        // substring takes byte offsets, start inclusive and end exclusive: 3 to 6 is the euro's
        // three bytes, starting with 0xE2.
        ByteString euro = text.substring(3, 6);
        assertEquals("\u20ac", euro.toStringUtf8());
        assertEquals((byte) 0xE2, euro.byteAt(0));
        assertEquals("\uD83D\uDE00z", text.substring(6, 11).toStringUtf8());
        assertEquals(ByteString.copyFrom("z"), text.substring(10, 11));
        assertSame(ByteString.EMPTY, text.substring(4, 4));
        try {
            text.substring(5, 4);
            fail("reversed range accepted");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void malformedUtf8IsRefused() throws Exception {
        List<byte[]> malformed = Arrays.asList(
                bytes(0xC0, 0x80),             // overlong
                bytes(0x80),                   // lone continuation
                bytes(0xE2, 0x82),             // cut off
                bytes(0xED, 0xA0, 0x80),       // surrogate
                bytes(0xF4, 0x90, 0x80, 0x80)); // past U+10FFFF
        for (byte[] input : malformed) {
            assertFalse(Arrays.toString(input), ByteString.copyFrom(input, 0, input.length).isValidUtf8());
            assertFalse(Preconditions.isValidUtf8(input));
        }

        SafeUtf8Processor processor = new SafeUtf8Processor();
        byte[] encoded = TEXT.getBytes(StandardCharsets.UTF_8);
        // A sequence cut off at the end of one range is finished by the next: the euro sign at
        // 3..5 and the emoji at 6..9, each split after its second byte.
        int state = processor.partialIsValidUtf8(0, encoded, 0, 5);
        // A nonzero state carries the unfinished euro sequence into the next call, which completes
        // it and returns 0.
        assertNotEquals(0, state);
        assertEquals(0, processor.partialIsValidUtf8(state, encoded, 5, 6));
        // The range 0 to 8 stops after the emoji's second byte, and 8 to 11 supplies its last two
        // bytes and z.
        state = processor.partialIsValidUtf8(0, encoded, 0, 8);
        assertEquals(0, processor.partialIsValidUtf8(state, encoded, 8, 11));
        // The same pending state followed by two ASCII bytes cannot finish the emoji, so
        // validation returns -1.
        assertEquals(-1, processor.partialIsValidUtf8(state, bytes(0x41, 0x41), 0, 2));
        assertEquals(TEXT, processor.decodeUtf8(encoded, 0, encoded.length));
        byte[] out = new byte[encoded.length];
        // Returns 11 here, the number of bytes written starting from offset 0.
        assertEquals(encoded.length, processor.encodeUtf8(TEXT, out, 0, out.length));
        assertArrayEquals(encoded, out);
        // Overlong, truncated and surrogate inputs make decodeUtf8 throw rather than substitute
        // replacement characters.
        for (byte[] input : Arrays.asList(bytes(0xC0, 0x80), bytes(0xE2, 0x82), bytes(0xED, 0xA0, 0x80))) {
            try {
                processor.decodeUtf8(input, 0, input.length);
                fail("decoded " + Arrays.toString(input));
            } catch (InvalidProtocolBufferException expected) {
            }
        }
        try {
            // A lone high surrogate has no UTF-8 form, so encoding throws
            // UnpairedSurrogateException.
            processor.encodeUtf8("\uD83D", new byte[4], 0, 4);
            fail("encoded an unpaired surrogate");
        } catch (UnpairedSurrogateException expected) {
        }
    }

    @Test
    public void lazyStringListViews() {
        LazyStringList list = new LazyStringList();
        list.add("one");
        list.addFrom(ByteString.copyFrom("two"));
        list.addFrom(ByteString.copyFrom(bytes(0xC0), 0, 1));
        ProtoList view = list.getUnmodifiableView();

        // Items added from bytes stay raw until read; get decodes them and stores the string in
        // place only when the bytes are valid.
        assertTrue(list.getRawItem(1) instanceof ByteString);
        assertEquals("two", list.get(1));
        assertEquals("two", list.getRawItem(1));
        // Bytes that are not valid UTF-8 stay raw after a read.
        assertEquals("\uFFFD", list.get(2));
        assertTrue(list.getRawItem(2) instanceof ByteString);

        list.add("four");
        // The unmodifiable view sees later additions to the list, so it wraps the list rather than
        // copying it.
        assertEquals(4, view.size());
        assertEquals("four", view.get(3));
        assertEquals(list.asReadOnlyList(), view.asReadOnlyList());
        try {
            view.add("five");
            fail("the view accepted an element");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            list.asReadOnlyList().clear();
            fail("the read-only list was cleared");
        } catch (UnsupportedOperationException expected) {
        }
        list.makeImmutable();
        // After makeImmutable, the list itself serves as its own unmodifiable view.
        assertSame(list, list.getUnmodifiableView());
    }
}
