/*
 * Rebuilds a Feature from a safe-parcel by reading tagged fields until the parcel position reaches
 * the end given by the object header. Fields that never appear keep their defaults, a null name, 0
 * for the int and -1 for the long, and the Feature is then built from whatever was read. newArray
 * gives typed arrays.
 */
package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // Defaults to -1 when field 3 is absent, unlike the int default of 0.
        long version = -1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // 1 is a string, 2 an int, 3 a long. Unknown ids are skipped, so extra fields do not
            // break reading.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    legacyVersion = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    version = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }

        // Rejects a parcel whose fields ended anywhere other than the header's end position,
        // before any Feature is built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);

        return new Feature(name, legacyVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
