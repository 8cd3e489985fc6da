/*
 * Tests a GifViewSavedState round trip: a GifDrawable's frame position is written to a Parcel,
 * read back through CREATOR and restored into other drawables. gif builds a 1x1 drawable over the
 * given frames with durations of 60000, 10 and 10 ms, so the first frame holds for a minute and
 * the others pass quickly. SHOWN gives the restored drawable a callback whose methods do nothing.
 */
package pl.droidsonroids.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    private static final int[][] FRAMES = {{Color.RED}, {Color.GREEN}, {Color.BLUE}};

    private static GifDrawable gif(int[][] frames) {
        return new GifDrawable(new GifInfoHandle(1, 1, frames, new int[]{60000, 10, 10}));
    }

    private static final Drawable.Callback SHOWN = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
        }
    };

    @Test
    public void stateSurvivesTheParcelAndIsRestoredIntoADrawable() throws Exception {
        GifDrawable saved = gif(FRAMES);
        // Two advances move from frame 0 (RED) to frame 2 (BLUE).
        saved.infoHandle.advance();
        saved.infoHandle.advance();

        Parcel parcel = Parcel.obtain();
        new GifViewSavedState(View.BaseSavedState.EMPTY_STATE, saved, new ColorDrawable()).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GifViewSavedState state = GifViewSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The saved pair is {3, 2}: the first entry equals the frame count here and the second is
        // the current index. The ColorDrawable's slot stays null.
        assertArrayEquals(new long[]{3, 2}, state.states[0]);
        assertNull(state.states[1]);

        // A state that does not fit leaves the drawable on its first frame.
        GifDrawable other = gif(new int[][]{{Color.RED}, {Color.GREEN}});
        // other has 2 frames against the saved 3, so the state does not fit and the pixel stays
        // RED.
        state.restoreState(other, 0);
        assertEquals(Color.RED, other.buffer.getPixel(0, 0));

        GifDrawable restored = gif(FRAMES);
        restored.setCallback(SHOWN);
        state.restoreState(restored, 0);
        assertEquals(Color.BLUE, restored.buffer.getPixel(0, 0));
        // The animation restarts: after the last frame comes the first one (shown for a minute).
        for (int i = 0; i < 200 && restored.infoHandle.getSavedState()[1] == 2; i++) {
            Thread.sleep(10);
        }
        restored.setCallback(null);
        assertEquals(0, restored.infoHandle.getSavedState()[1]);
    }
}
