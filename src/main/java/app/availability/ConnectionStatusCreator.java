package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.y.b_2;

public final class ConnectionStatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads tagged fields up to the end position: 1 and 2 are ints, 3 is a PendingIntent, 4 is
        // a string. Unknown ids are skipped, and absent fields keep 0 or null.
        int validateObjectHeader = b_2.b(parcel);
        int i = 0;
        PendingIntent pendingIntent = null;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = b_2.a(parcel);
            switch (b_2.a(readHeader)) {
                case 1:
                    i2 = b_2.k(parcel, readHeader);
                    break;
                case 2:
                    i = b_2.k(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = b_2.a(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = b_2.b(parcel, readHeader);
                    break;
                default:
                    b_2.o(parcel, readHeader);
                    break;
            }
        }

        b_2.d(parcel, validateObjectHeader);

        // Field 1 becomes the first constructor argument and field 2 the second, the reverse of
        // declaration order.
        return new ConnectionResult(i2, i, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
