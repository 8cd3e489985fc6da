package support.util;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class ByteStreams {
    static 
    {
        new NullOutputStream();
    }
    
    public static InputStream limit(InputStream in, long limit) 
    {
        return new LimitedInputStream(in, limit);
    }
    
    /**
     * Reads to end of stream into one array. Chunks double from 8192 bytes (8192, 16384, 32768,
     * ...), and each is capped by the room left below MAX_ARRAY_LEN.
     */
    public static byte[] toByteArray(InputStream in) throws IOException {
        Preconditions.checkNotNull(in);
        
        ArrayDeque<byte[]> bufs = new ArrayDeque<byte[]>(20);
        int total = 0;
        int bufSize = BUF_SIZE;
        while (total < MAX_ARRAY_LEN) {
            final int remaining = MAX_ARRAY_LEN - total;
            // Never allocate a buffer that goes past MAX_ARRAY_LEN in total.
            byte[] buf = new byte[Math.min(bufSize, remaining)];
            bufs.add(buf);
            int off = 0;
            while (off < buf.length) {
                int r = in.read(buf, off, buf.length - off);
                if (r == -1) {
                    // Only the last chunk may be partly filled, and total counts just the bytes
                    // actually read.
                    return joinChunks(bufs, total);
                }
                off += r;
                total += r;
            }
            bufSize = IntMath.multiply(bufSize, 2);
        }
        // The size of the stream is greater than or equal to MAX_ARRAY_LEN.  Probe to see
        // if it is actually larger, and if not just join the bufs.
        if (in.read() == -1) 
        {
            // Exactly MAX_ARRAY_LEN bytes were read, so every chunk is full.
            return joinChunks(bufs, MAX_ARRAY_LEN);
        }
        // The stream is larger than MAX_ARRAY_LEN.
        throw new OutOfMemoryError(DecryptString.decryptString("12511c932bad7a5c79e5923770367610e4e9a3ef65f6127ae1739e1bed3b7fe286044806a51f3aa50fb774185a76a7da")); //$NON-NLS-1$
    }
    
    /**
     * Requires the chunks, in order, to hold at least total bytes. Only the last one copied may be
     * used in part.
     */
    private static byte[] joinChunks(Deque<byte[]> bufs, int total) 
    {
        byte[] joinedBuf = new byte[total];
        int offset = 0;
        int remaining = total;
        // Copy the chunks in order into the joined buf until total bytes are copied.
        while (remaining > 0) 
        {
            byte[] buf = bufs.removeFirst();
            int r = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, joinedBuf, offset, r);
            offset += r;
            remaining -= r;
        }
        return joinedBuf;
    }
    
    /**
     * Some JVMs reserve header words in arrays, so allocations near Integer.MAX_VALUE can fail.
     */
    private static final int MAX_ARRAY_LEN = Integer.MAX_VALUE - 8;
   
    private static final int BUF_SIZE = 0x2000;
}
