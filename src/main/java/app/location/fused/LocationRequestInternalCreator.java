/*
 * Rebuilds a LocationRequestInternal from a Parcel in the layout written by
 * LocationRequestInternal.writeToParcel. createFromParcel first gives every member a default. It
 * then walks the field headers up to the end offset taken from the object header, setting each
 * member whose id it knows and skipping the rest. Fields may therefore arrive in any order, and
 * missing ones keep their defaults.
 */
package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields end; the loop below stops there.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields are the shared empty list, nulls and false flags. A parcel
        // holding only fields 1 and 6, for example, yields empty clients, all flags false and a
        // null attributionTag.
        List<com.google.android.gms.common.internal.c_2> clients = LocationRequestInternal.emptyClients;
        LocationRequest locationRequest = null;
        String tag = null;
        String attributionTag = null;
        boolean isBypassEnabled = false;
        boolean isWaitingForAccurateLocation = false;
        boolean isHiddenFromClients = false;
        // If an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            // Dispatch on the field id stored in the header
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    locationRequest = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                    break;
                case 5:
                    clients = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.common.internal.c_2.CREATOR);
                    break;
                case 6:
                    tag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    isBypassEnabled = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    isWaitingForAccurateLocation = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    isHiddenFromClients = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    attributionTag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids, such as 2 to 4, are skipped using the size in their header, so
                    // a parcel carrying fields this reader does not know still parses.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the read position stopped exactly at end before the object is built.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestInternal(locationRequest, clients, tag, isBypassEnabled, isWaitingForAccurateLocation, isHiddenFromClients, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers receive LocationRequestInternal[] rather than Object[].
        return new LocationRequestInternal[size];
    }
}
