/*
 * Rebuilds a CertificateRequest from a safe parcel by reading fields up to the end position
 * recorded in the object header. Each field id selects which value to update, and the result goes
 * through the constructor that takes a binder.
 */
package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CertificateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcelData) {
        boolean mustMatch;
        boolean permitted;
        String packageName;
        IBinder binder;
        int fieldPos;
        Parcel parcel = parcelData;
        // validateObjectHeader returns the end of this object's data, and the loop stops there.
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for fields absent from the parcel: a null name and binder, and
        // false for both flags.
        boolean mustMatch2 = false;
        IBinder binder2 = null;
        boolean permitted2 = false;
        String packageName2 = null;
        while (parcel.dataPosition() < parcelEnd) {
            fieldPos = SafeParcelReader.readHeader(parcel);
            // Each case updates one value and carries the rest through unchanged. A repeated id
            // overwrites the earlier value, and an unknown id is skipped by its header length, so
            // a parcel with extra fields can still be read.
            switch (SafeParcelReader.getFieldId(fieldPos)) {
                default: {
                    packageName = packageName2;
                    binder = binder2;
                    permitted = permitted2;
                    mustMatch = mustMatch2;
                    SafeParcelReader.skipUnknownField(parcel, fieldPos);
                    break;
                }
                case 4: {
                    mustMatch2 = SafeParcelReader.readBoolean(parcel, fieldPos);
                    packageName = packageName2;
                    binder = binder2;
                    permitted = permitted2;
                    mustMatch = mustMatch2;
                    break;
                }
                case 3: {
                    permitted2 = SafeParcelReader.readBoolean(parcel, fieldPos);
                    packageName = packageName2;
                    binder = binder2;
                    permitted = permitted2;
                    mustMatch = mustMatch2;
                    break;
                }
                case 2: {
                    binder = SafeParcelReader.readIBinder(parcel, fieldPos);
                    packageName = packageName2;
                    permitted = permitted2;
                    mustMatch = mustMatch2;
                    break;
                }
                case 1: {
                    packageName = SafeParcelReader.createString(parcel, fieldPos);
                    binder = binder2;
                    permitted = permitted2;
                    mustMatch = mustMatch2;
                    break;
                }
            }
            packageName2 = packageName;
            binder2 = binder;
            permitted2 = permitted;
            mustMatch2 = mustMatch;
        }
        // Throws if reading did not stop exactly at parcelEnd.
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        // The binder constructor converts the binder into a certificate, or into null.
        return new CertificateRequest(packageName2, binder2, permitted2, mustMatch2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CertificateRequest[size];
    }
}
