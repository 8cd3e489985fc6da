package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.y.b_2;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only field 1 is taken; a parcel without it yields a StatusResult with a null status.
        int end = b_2.b(parcel);
        Status status = null;
        while(parcel.dataPosition() < end) {
            int header = b_2.a(parcel);
            if (b_2.a(header) != 1) {
                b_2.o(parcel, header);
            } else {
                status = b_2.a(parcel, header, Status.CREATOR);
            }
        }
        b_2.d(parcel, end);
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
