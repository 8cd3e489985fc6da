package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class e_2 extends View.BaseSavedState {

    /**
     * One entry per drawable, in constructor argument order; null where nothing was saved.
     */
    final long[][] b;

    private e_2(final Parcel source) {
        super(source);
        // Reads exactly what writeToParcel wrote: a count, then one long array per slot.
        b = new long[source.readInt()][];
        for (int i = 0; i < b.length; ++i) {
            b[i] = source.createLongArray();
        }
    }

    /**
     * Slot i matches drawables[i], and only b_2 drawables get saved state.
     */
    e_2(final Parcelable superState, final Drawable... drawables) {
        super(superState);
        b = new long[drawables.length][];
        for (int i = 0; i < drawables.length; ++i) {
            final Drawable drawable = drawables[i];
            if (drawable instanceof b_2) {
                b[i] = ((b_2) drawable).h.i();
            } else {
                b[i] = null;
            }
        }
    }

    /**
     * index must be the position used when saving, and an out-of-range index throws. Nothing
     * happens when the slot is null or the drawable is not a b_2.
     */
    void a(final Drawable drawable, final int index) {
        if (b[index] == null || !(drawable instanceof b_2)) {
            return;
        }
        final b_2 gifDrawable = (b_2) drawable;
        gifDrawable.a(gifDrawable.h.a(b[index], gifDrawable.g));
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(b.length);
        for (final long[] state : b) {
            // A null array is written as length -1 and createLongArray returns null for it, so
            // empty slots survive the round trip.
            dest.writeLongArray(state);
        }
    }

    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(final Parcel source) {
            return new e_2(source);
        }

        @Override
        public e_2[] newArray(final int size) {
            return new e_2[size];
        }
    };
}
