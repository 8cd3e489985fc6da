/*
 * Rebuilds ResultParcel objects from the layout written by ResultParcel.writeToParcel, matching
 * fields by id rather than by order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        ResolveAccountResponse accountAccessor = null;
        // The returned end position of this object's data bounds the read loop below.
        int length = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        // Fields absent from the parcel keep their defaults, so a parcel holding only field 2
        // yields versionCode 0 and a null accountAccessor.
        while (in.dataPosition() < length) {
            int param = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(param)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, param);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(in, param, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountAccessor = SafeParcelReader.createParcelable(in, param, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a newer writer do not break
                    // reading.
                    SafeParcelReader.skipUnknownField(in, param);
                    break;
            }
        }
        // Fails unless the read position sits exactly at the end position.
        SafeParcelReader.ensureAtEnd(in, length);
        return new ResultParcel(versionCode, connectionResult, accountAccessor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
