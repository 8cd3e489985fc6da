/*
 * Wraps a stream so that at most a fixed number of bytes can be read or skipped through it. The
 * budget is kept in remaining, and reads return -1 once it reaches zero, even if the underlying
 * stream has more. mark saves the current budget and reset restores it along with the underlying
 * position, keeping the two in step.
 */
package support.util;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends FilterInputStream 
{
    LimitedInputStream(InputStream in, long limit) 
    {
        super(in);
        Preconditions.checkNotNull(in);
        this.remaining = limit;
    }
    
    @Override
    public final int available() throws IOException 
    {
        // The cast cannot overflow, since the minimum never exceeds the int from in.available().
        return (int) Math.min(in.available(), remaining);
    }
    
    // it's okay to mark even if mark isn't supported, as reset won't work
    @Override
    public final void mark(int readLimit) 
    {
        synchronized (this) 
        {
            in.mark(readLimit);
            markPosition = remaining;
        }
    }
    
    @Override
    public final int read() throws IOException 
    {
        if (remaining == 0) 
        {
            return -1;
        }
        int result = in.read();
        if (result != -1) 
        {
            // End of stream returns -1 without spending budget.
            --remaining;
        }
        return result;
    }
    
    @Override
    public final int read(byte[] b, int off, int len) throws IOException 
    {
        if (remaining == 0) 
        {
            return -1;
        }
        // Shrinks the request to the budget, for example len 100 with remaining 30 reads at most
        // 30 bytes.
        len = (int) Math.min(len, remaining);
        int result = in.read(b, off, len);
        if (result != -1) 
        {
            remaining -= result;
        }
        return result;
    }
    
    @Override
    public final void reset() throws IOException 
    {
        synchronized (this) 
        {
            if (!in.markSupported()) 
            {
                throw new IOException(DecryptString.decryptString("2b7d1eda48350c9e21e927c2da8e340a21191aa855ec90b668576e91148242e0")); //$NON-NLS-1$
            }
            // Without a prior mark, markPosition is still -1, and resetting is refused instead of
            // setting the budget to -1.
            if (markPosition == -1) 
            {
                throw new IOException(DecryptString.decryptString("06e741f6ec64aadb24f225e0cf6d0e6f")); //$NON-NLS-1$
            }
            in.reset();
            // Restores the budget saved at mark time. With limit 10, marking after 4 bytes saves
            // 6; after 3 more reads, reset gives remaining 6 again.
            remaining = markPosition;
        }
    }
    
    @Override
    public final long skip(long n) throws IOException 
    {
        // Skipping is bounded by the budget, and only the bytes the underlying stream actually
        // skipped are charged.
        n = Math.min(n, remaining);
        long result = in.skip(n);
        remaining -= result;
        return result;
    }
    
    private long remaining;
    
    // -1 until mark() has been called
    private long markPosition = -1;
}
