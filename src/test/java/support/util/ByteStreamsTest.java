/*
 * Tests ByteStreams.toByteArray and limit on in-memory streams. bytes(n) fills a repeating
 * pattern, so a chunk that is misplaced, repeated or dropped shows up as a mismatch.
 */
package support.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;

public class ByteStreamsTest {
    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            // i * 31 keeps its low 8 bits; for example, i = 9 gives 279, which is byte 23.
            b[i] = (byte) (i * 31);
        }
        return b;
    }

    /** 30000 bytes span a full first chunk (8192) and a part of the second (16384) and third. */
    @Test
    public void toByteArrayReadsToTheEnd() throws IOException {
        byte[] data = bytes(30000);
        assertArrayEquals(data, ByteStreams.toByteArray(new ByteArrayInputStream(data)));
        // An empty stream gives an empty array, and a null stream throws NullPointerException.
        assertArrayEquals(new byte[0], ByteStreams.toByteArray(new ByteArrayInputStream(new byte[0])));
        assertThrows(NullPointerException.class, () -> ByteStreams.toByteArray(null));
    }

    /** The stream ends at the limit asked for; reset restores the count at mark. */
    @Test
    public void limitCapsTheStream() throws IOException {
        byte[] data = bytes(100);
        assertArrayEquals(Arrays.copyOf(data, 10), ByteStreams.toByteArray(ByteStreams.limit(new ByteArrayInputStream(data), 10)));

        InputStream in = ByteStreams.limit(new ByteArrayInputStream(data), 10);
        // After 3 of the 10 allowed bytes are skipped, 7 remain; mark records that count.
        assertEquals(3, in.skip(3));
        in.mark(100);
        assertEquals(7, in.read(new byte[100], 0, 100));
        // The limit ends the stream at 10 bytes although the source still has 90.
        assertEquals(-1, in.read());
        in.reset();
        // reset restores the 7 remaining bytes, so skip(100) stops at 7.
        assertEquals(7, in.skip(100));

        // reset without any mark throws IOException.
        assertThrows(IOException.class, () -> ByteStreams.limit(new ByteArrayInputStream(data), 10).reset());
    }
}
