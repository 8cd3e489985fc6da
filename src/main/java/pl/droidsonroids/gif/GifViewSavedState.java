/*
 * Saves and restores GIF drawables' playback state across a view's state save, keeping one long
 * array per drawable slot. When saving, the public constructor captures the state of each
 * GifDrawable. writeToParcel then writes the slots after the parent state, and CREATOR rebuilds
 * them in the same order through the private Parcel constructor. Later, restoreState hands each
 * slot back to the drawable at the same position and restarts its animation.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class GifViewSavedState extends View.BaseSavedState {

    /**
     * One entry per drawable, in constructor argument order; null where nothing was saved.
     */
    final long[][] states;

    /**
     * super(source) must run first so the parent's saved state is consumed before the slot count
     * is read.
     */
    private GifViewSavedState(final Parcel source) {
        super(source);
        // Reads exactly what writeToParcel wrote: a count, then one long array per slot.
        states = new long[source.readInt()][];
        for (int i = 0; i < states.length; ++i) {
            states[i] = source.createLongArray();
        }
    }

    /**
     * Slot i matches drawables[i], and only GifDrawable drawables get saved state.
     */
    GifViewSavedState(final Parcelable superState, final Drawable... drawables) {
        super(superState);
        states = new long[drawables.length][];
        for (int i = 0; i < drawables.length; ++i) {
            final Drawable drawable = drawables[i];
            if (drawable instanceof GifDrawable) {
                states[i] = ((GifDrawable) drawable).infoHandle.getSavedState();
            } else {
                states[i] = null;
            }
        }
    }

    /**
     * index must be the position used when saving, and an out-of-range index throws. Nothing
     * happens when the slot is null or the drawable is not a GifDrawable.
     */
    void restoreState(final Drawable drawable, final int index) {
        if (states[index] == null || !(drawable instanceof GifDrawable)) {
            return;
        }
        final GifDrawable gifDrawable = (GifDrawable) drawable;
        // restoreSavedState receives the drawable's buffer along with the saved array, and its
        // return value is passed to startAnimation.
        gifDrawable.startAnimation(gifDrawable.infoHandle.restoreSavedState(states[index], gifDrawable.buffer));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The parent state is written first, matching the order in which the Parcel constructor
        // reads it back.
        super.writeToParcel(dest, flags);
        dest.writeInt(states.length);
        for (final long[] state : states) {
            // A null array is written as length -1 and createLongArray returns null for it, so
            // empty slots survive the round trip.
            dest.writeLongArray(state);
        }
    }

    public static final Parcelable.Creator<GifViewSavedState> CREATOR = new Parcelable.Creator<GifViewSavedState>() {
        @Override
        public GifViewSavedState createFromParcel(final Parcel source) {
            return new GifViewSavedState(source);
        }

        @Override
        public GifViewSavedState[] newArray(final int size) {
            return new GifViewSavedState[size];
        }
    };
}
