/*
 * Tests ThrowableSuppressor.addSuppressed and Closeables.closeQuietly. The first test expects a
 * suppression to be kept outside the throwable's own list, with self-suppression and null
 * rejected. The second expects closeQuietly to close a stream, accept null, and log a close
 * failure instead of throwing it; a handler on the logger named after Closeables catches the log
 * record.
 */
package support.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class SuppressionAndCloseTest {
    /**
     * The version class and field that pick the runtime's own suppression are hidden names, so the
     * lookup fails and suppressions go to the side table: the throwable's own list stays empty.
     */
    @Test
    public void throwableSuppressorRecordsInItsSideTable() {
        Exception source = new Exception("source");
        ThrowableSuppressor.addSuppressed(source, new IOException("closing"));
        assertEquals(0, source.getSuppressed().length);

        // The same argument checks Throwable.addSuppressed makes: self gives
        // IllegalArgumentException and null gives NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> ThrowableSuppressor.addSuppressed(source, source));
        assertThrows(NullPointerException.class, () -> ThrowableSuppressor.addSuppressed(source, null));
    }

    @Test
    public void closeQuietlyClosesAndLogsAFailure() {
        boolean[] closed = {false};
        // The anonymous subclass only records that close was called.
        Closeables.closeQuietly(new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        assertTrue(closed[0]);
        // null must be accepted without any exception.
        Closeables.closeQuietly(null);

        IOException failure = new IOException("disk");
        List<LogRecord> records = new ArrayList<>();
        // The handler must sit on the logger named after Closeables' class; holding it in a local
        // variable keeps the same Logger instance alive while the handler is attached.
        Logger logger = Logger.getLogger(Closeables.class.getName());
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        logger.addHandler(handler);
        try {
            Closeables.closeQuietly(new InputStream() {
                @Override
                public int read() {
                    return -1;
                }

                @Override
                public void close() throws IOException {
                    throw failure;
                }
            });
        } finally {
            // Removing the handler in finally keeps it from catching records in later tests.
            logger.removeHandler(handler);
        }
        assertEquals(1, records.size());
        // The very IOException thrown by close must be attached to the log record.
        assertSame(failure, records.get(0).getThrown());
    }
}
