/*
 * Rebuilds a ConnectionResult from a safe-parcel. The header gives the absolute position where the
 * object ends, the loop reads tagged fields until the parcel reaches that position, and
 * ensureAtEnd confirms the read stopped there before the result is constructed. newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads tagged fields up to the end position: 1 and 2 are ints, 3 is a PendingIntent, 4 is
        // a string. Unknown ids are skipped, and absent fields keep 0 or null.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int errorCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        int versionCode = 0;
        // validateObjectHeader returns an end position, not a length, so the loop compares it with
        // dataPosition instead of counting bytes read.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    errorCode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }

        // Fails when reading stopped anywhere other than the header's end position, so a malformed
        // parcel throws here rather than yielding a half-read result.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);

        // Field 1 becomes the first constructor argument and field 2 the second, the reverse of
        // declaration order.
        return new ConnectionResult(versionCode, errorCode, pendingIntent, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
