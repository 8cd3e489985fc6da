package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.y.b_2;

public final class AccountInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = b_2.b(parcel);
        String str = null;
        int i = 0;
        // Defaults to -1 when field 3 is absent, unlike the int default of 0.
        long j = -1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = b_2.a(parcel);
            // 1 is a string, 2 an int, 3 a long. Unknown ids are skipped, so extra fields do not
            // break reading.
            switch (b_2.a(readHeader)) {
                case 1:
                    str = b_2.b(parcel, readHeader);
                    break;
                case 2:
                    i = b_2.k(parcel, readHeader);
                    break;
                case 3:
                    j = b_2.l(parcel, readHeader);
                    break;
                default:
                    b_2.o(parcel, readHeader);
                    break;
            }
        }

        b_2.d(parcel, validateObjectHeader);

        return new Feature(str, i, j);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
