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

    private static b_2 gif(int[][] frames) {
        return new b_2(new GifInfoHandle(1, 1, frames, new int[]{60000, 10, 10}));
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
        b_2 saved = gif(FRAMES);
        saved.h.c();
        saved.h.c();

        Parcel parcel = Parcel.obtain();
        new e_2(View.BaseSavedState.EMPTY_STATE, saved, new ColorDrawable()).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        e_2 state = e_2.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertArrayEquals(new long[]{3, 2}, state.b[0]);
        assertNull(state.b[1]);

        // A state that does not fit leaves the drawable on its first frame.
        b_2 other = gif(new int[][]{{Color.RED}, {Color.GREEN}});
        state.a(other, 0);
        assertEquals(Color.RED, other.g.getPixel(0, 0));

        b_2 restored = gif(FRAMES);
        restored.setCallback(SHOWN);
        state.a(restored, 0);
        assertEquals(Color.BLUE, restored.g.getPixel(0, 0));
        // The animation restarts: after the last frame comes the first one (shown for a minute).
        for (int i = 0; i < 200 && restored.h.i()[1] == 2; i++) {
            Thread.sleep(10);
        }
        restored.setCallback(null);
        assertEquals(0, restored.h.i()[1]);
    }
}
