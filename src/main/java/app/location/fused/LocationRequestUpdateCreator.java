/*
 * Reads a LocationRequestUpdate from a safe-parcel by scanning field headers up to the object's
 * end. Field 1 is the operation, field 2 the nested LocationRequestList, and fields 3 and 4 the
 * raw provider and callback binders. Unknown ids are skipped, and ensureAtEnd checks that reading
 * stopped exactly at the end. The raw binders are then handed to the constructor, which wraps them
 * in typed interfaces.
 */
package app.location.fused;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LocationRequestList requestList = null;
        IBinder locationProviderBinder = null;
        IBinder callbackBinder = null;
        // The operation defaults to 1 when field 1 is absent; the other fields default to null.
        int operation = 1;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    operation = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested list is read through LocationRequestList.CREATOR, so its own
                    // defaults apply inside it.
                    requestList = SafeParcelReader.createParcelable(parcel, header, LocationRequestList.CREATOR);
                    break;
                case 3:
                    locationProviderBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestUpdate(operation, requestList, locationProviderBinder, callbackBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestUpdate[size];
    }
}
