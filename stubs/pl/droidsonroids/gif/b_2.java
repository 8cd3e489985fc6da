/*
 * Stand-in for the GIF library's drawable: no native GIF decoder can load here, so it plays the
 * frames that its handle h already holds, drawing the current one from the frame buffer g.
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

public class b_2 extends Drawable {

    // frames and animation position
    final GifInfoHandle h;
    // the current frame
    final Bitmap g;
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
            h.c();
            final long delay = h.b(g);
            handler.post(invalidateTask);
            a(delay);
        }
    };

    b_2(GifInfoHandle handle) {
        h = handle;
        g = Bitmap.createBitmap(handle.width, handle.height, Bitmap.Config.ARGB_8888);
        h.b(g);
    }

    // Starts the animation: the next frame comes after delay ms (at once if negative).
    synchronized void a(long delay) {
        if (next != null) {
            next.cancel(false);
        }
        next = d_2.a().schedule(renderTask, Math.max(delay, 0), TimeUnit.MILLISECONDS);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(g, null, getBounds(), paint);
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
