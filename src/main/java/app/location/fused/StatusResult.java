/*
 * Parcelable wrapper around one Status, written as safe-parcel field 1 and read back by
 * StatusResultCreator; c() returns the Status.
 */
package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements h {
    public static final Parcelable.Creator<StatusResult> CREATOR;
    private final Status status;

    static {
        new StatusResult(Status.RESULT_SUCCESS);
        CREATOR = new StatusResultCreator();
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status c() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Writing goes through c(), the same accessor StatusCallback reads. A null status writes
        // no field, and reading such a parcel gives a null status.
        SafeParcelWriter.writeParcelable(parcel, 1, this.c(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
