/*
 * A parcelable identity that pairs an int uid with a package name, written and read in the
 * safe-parcel layout, where each field carries an id header. equals compares both fields, while
 * hashCode uses only the uid.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Identity of a client: its uid and package name (field ids 1 and 2).
 */
public final class c_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel parcel) {
            // The returned value is the parcel position where this object's data ends, and the
            // loop reads fields up to it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // These defaults stay for fields the parcel lacks: uid 0 and a null package name.
            int uid = 0;
            String packageName = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        uid = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        packageName = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Skipping unknown ids lets a parcel with extra fields still be read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that reading stopped exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new c_2(uid, packageName);
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };

    private final int uid;
    private final String packageName;

    public c_2(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 identity = (c_2) other;
        return this.uid == identity.uid && Objects.equal(this.packageName, identity.packageName);
    }

    @Override
    public int hashCode() {
        // Identities that are equal share a uid, so they share this hash. Two identities with uid
        // 1000 but different names both hash to 1000.
        return this.uid;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start is where finishObjectHeader later writes the object's length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.uid);
        // With false, a null package name is left out of the parcel, and reading then leaves it
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
