/*
 * Writes a Parcelable into a fresh pooled Parcel, rewinds it and rebuilds the value with the given
 * creator, recycling the parcel on every path.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a value to a parcel and reads it back with a creator. */
public final class Parcels {
    private Parcels() {
    }

    public static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data, so without this rewind the
            // creator would start reading past everything written.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
