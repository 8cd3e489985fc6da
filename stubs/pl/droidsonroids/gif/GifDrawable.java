/*
 * Stand-in for the GIF library's drawable: no native GIF decoder can load here, so it plays the
 * frames that its infoHandle already holds, drawing the current one from the frame buffer.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class GifDrawable extends Drawable {

    // frames and animation position
    final GifInfoHandle infoHandle;
    // the current frame
    final Bitmap buffer;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScheduledFuture<?> next;

    private final Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            invalidateSelf();
        }
    };

    // Shows the next frame and schedules the one after; stops once nothing shows the drawable.
    private final Runnable renderTask = new Runnable() {
        @Override
        public void run() {
            if (getCallback() == null) {
                return;
            }
            infoHandle.advance();
            final long delay = infoHandle.renderFrame(buffer);
            handler.post(invalidateTask);
            startAnimation(delay);
        }
    };

    /**
     * The only constructor takes a handle that already holds frames. The library's public
     * constructors decode from a file, stream, resource or byte array, and none of these exist
     * here.
     */
    GifDrawable(GifInfoHandle handle) {
        infoHandle = handle;
        buffer = Bitmap.createBitmap(handle.width, handle.height, Bitmap.Config.ARGB_8888);
        infoHandle.renderFrame(buffer);
    }

    // Starts the animation: the next frame comes after delay ms (at once if negative).
    synchronized void startAnimation(long delay) {
        if (next != null) {
            next.cancel(false);
        }
        next = GifRenderingExecutor.getInstance().schedule(renderTask, Math.max(delay, 0), TimeUnit.MILLISECONDS);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(buffer, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
