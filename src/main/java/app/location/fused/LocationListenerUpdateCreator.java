/*
 * Rebuilds a LocationListenerUpdate from a SafeParcelable parcel. It reads the header to find
 * where the object ends, then loops over tagged fields and collects raw values into locals. It
 * checks that it stopped exactly at the end and then hands everything to the constructor. Field
 * ids here pair with those in LocationListenerUpdate.writeToParcel, and any field missing from the
 * parcel keeps the default set before the loop.
 */
package app.location.fused;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationListenerUpdateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the header written by beginObjectHeader and returns the position where this
        // object's data ends.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Each target stays null unless its field appears. For example, a parcel from
        // forLocationListener fills listener and leaves callback null.
        LocationRequestInternal locationRequestInternal = null;
        IBinder listener = null;
        PendingIntent pendingIntent = null;
        IBinder callback = null;
        IBinder clientCallback = null;
        // When field 1 is absent, operation stays 1, unlike the factories, which always write 2.
        int operation = 1;
        // Fields may arrive in any order. If an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            // Each field begins with a header holding its id and length, which the read calls
            // below use to take exactly that field.
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            // Dispatch on the field id stored in the header
            switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    operation = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested request is rebuilt through its own CREATOR; PendingIntent in
                    // field 4 is rebuilt the same way.
                    locationRequestInternal = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    listener = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    callback = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    clientCallback = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    break;
                // Ids with no case land here instead of failing the read.
                default:
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly end. A length that disagrees with the data
        // therefore fails the read instead of passing a shifted object on.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // Raw binders go to the constructor, which wraps them and picks a local or proxy status
        // callback.
        return new LocationListenerUpdate(operation, locationRequestInternal, listener, pendingIntent, callback, clientCallback);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcel build typed arrays; every element starts out null.
        return new LocationListenerUpdate[size];
    }
}
