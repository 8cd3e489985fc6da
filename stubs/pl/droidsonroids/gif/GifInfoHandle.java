package pl.droidsonroids.gif;

import android.graphics.Bitmap;

/**
 * Handle of a stand-in GIF (see GifDrawable): frames held as ARGB pixels with their delays, and
 * the position of the animation among them. It decodes no GIF data.
 */
final class GifInfoHandle {

    final int width;
    final int height;
    private final int[][] frames;
    private final int[] delays;
    private int index;

    /**
     * Takes frames already held as pixels, with their delays, whereas the library's handle is
     * opened on GIF data from a file, stream or byte array and decodes it in native code.
     */
    GifInfoHandle(int width, int height, int[][] frames, int[] delays) {
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.delays = delays;
    }

    // Saved state: the frame count, then the current frame.
    synchronized long[] getSavedState() {
        return new long[]{frames.length, index};
    }

    /**
     * Goes back to a saved frame and draws it into buffer. Gives its delay, or -1 when the state
     * is not one of this GIF.
     */
    synchronized int restoreSavedState(long[] state, Bitmap buffer) {
        if (state.length != 2 || state[0] != frames.length || state[1] < 0 || state[1] >= frames.length) {
            return -1;
        }
        index = (int) state[1];
        return renderFrame(buffer);
    }

    // Draws the current frame into buffer and gives its delay.
    synchronized int renderFrame(Bitmap buffer) {
        buffer.setPixels(frames[index], 0, width, 0, 0, width, height);
        return delays[index];
    }

    // Moves on to the next frame, after the last back to the first.
    synchronized void advance() {
        index = (index + 1) % frames.length;
    }
}
