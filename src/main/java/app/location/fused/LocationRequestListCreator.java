/*
 * Rebuilds a LocationRequestList from a safe-parcel. It walks the field headers up to the object's
 * end, keeps fields 1 to 3 and skips any other id. ensureAtEnd then checks that reading stopped
 * exactly at the end. A field that is absent keeps its default, so an empty object yields the
 * shared default request, the shared empty list and a null tag.
 */
package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.c_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.List;

public final class LocationRequestListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DeviceOrientationRequest request  = LocationRequestList.defaultRequest;
        List<c_2> clients = LocationRequestList.emptyClients;
        String tag = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                break;
            case 2:
                clients = SafeParcelReader.createTypedList(parcel, header, c_2.CREATOR);
                break;
            case 3:
                tag = SafeParcelReader.createString(parcel, header);
                break;
            default:
                // Skipping unknown ids lets a parcel carry extra fields without breaking this
                // reader.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestList(request, clients, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestList[size];
    }
}
