package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.y.b_2;
import com.google.android.gms.common.internal.y.c_2;

/**
 * A device orientation request. It carries no fields, so all are equal.
 */
public final class m extends com.google.android.gms.common.internal.y.a_2 {
    public static final Parcelable.Creator<m> CREATOR = new Parcelable.Creator<m>() {
        @Override
        public m createFromParcel(Parcel parcel) {
            int end = b_2.b(parcel);
            while (parcel.dataPosition() < end) {
                b_2.o(parcel, b_2.a(parcel));
            }
            b_2.d(parcel, end);
            return new m();
        }

        @Override
        public m[] newArray(int size) {
            return new m[size];
        }
    };

    public m() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m;
    }

    @Override
    public int hashCode() {
        return m.class.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        c_2.a(parcel, c_2.a(parcel));
    }
}
