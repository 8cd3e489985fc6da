package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.c_2;
import com.google.android.gms.common.internal.y.b_2;
import com.google.android.gms.location.m;

import java.util.List;

public final class LocationRequestListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.b(parcel);
        // An absent field 1 or 2 leaves the shared default; an absent tag stays null.
        m request  = LocationRequestList.defaultRequest;
        List<c_2> clients = LocationRequestList.emptyClients;
        String tag = null;

        // Fields may arrive in any order; numbers other than 1 to 3 go to the default branch.
        while(parcel.dataPosition() < end) {
            int header = b_2.a(parcel);
            switch(b_2.a(header)) {
            case 1:
                request = b_2.a(parcel, header, m.CREATOR);
                break;
            case 2:
                clients = b_2.c(parcel, header, c_2.CREATOR);
                break;
            case 3:
                tag = b_2.b(parcel, header);
                break;
            default:
                b_2.o(parcel, header);
            }
        }

        b_2.d(parcel, end);
        return new LocationRequestList(request, clients, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestList[size];
    }
}
