package app.location.fused;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.y.b_2;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.b(parcel);
        LocationRequestList requestList = null;
        IBinder locationProviderBinder = null;
        IBinder callbackBinder = null;
        // The operation defaults to 1 when field 1 is absent; the other fields default to null.
        int operation = 1;

        // Fields may arrive in any order; numbers other than 1 to 4 go to the default branch.
        while(parcel.dataPosition() < end) {
            int header = b_2.a(parcel);
            switch(b_2.a(header)) {
                case 1:
                    operation = b_2.k(parcel, header);
                    break;
                case 2:
                    requestList = b_2.a(parcel, header, LocationRequestList.CREATOR);
                    break;
                case 3:
                    locationProviderBinder = b_2.j(parcel, header);
                    break;
                case 4:
                    callbackBinder = b_2.j(parcel, header);
                    break;
                default:
                    b_2.o(parcel, header);
            }
        }

        b_2.d(parcel, end);
        return new LocationRequestUpdate(operation, requestList, locationProviderBinder, callbackBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestUpdate[size];
    }
}
