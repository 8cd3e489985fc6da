package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;
import com.google.android.gms.common.internal.v;
import com.google.android.gms.common.internal.y.b_2;

/**
 * Reads a ResultParcel back from data written by ResultParcel.writeToParcel.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        v accountAccessor = null;
        if ((24 + 7) % 7 <= 0) {
        }
        int length = b_2.b(in);
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        // Fields may arrive in any order. Cases 1 to 3 pair with the ids written in writeToParcel,
        // and other ids go to the default branch. A field that never appears keeps its default:
        // version code 0, or null for the other two.
        while (in.dataPosition() < length) {
            int param = b_2.a(in);
            switch (b_2.a(param)) {
                case 1:
                    versionCode = b_2.k(in, param);
                    break;
                case 2:
                    connectionResult = b_2.a(in, param, ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountAccessor = b_2.a(in, param, v.CREATOR);
                    break;
                default:
                    b_2.o(in, param);
                    break;
            }
        }
        b_2.d(in, length);
        return new ResultParcel(versionCode, connectionResult, accountAccessor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
