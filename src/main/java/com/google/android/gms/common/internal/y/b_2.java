package com.google.android.gms.common.internal.y;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * SafeParcelReader under short names: b(Parcel) reads the object header and returns its end,
 * a(Parcel) a field header, a(int) the field id, d(Parcel, int) checks the end.
 */
public final class b_2 {
    private b_2() {
    }

    public static int b(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int a(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    public static int a(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    public static void o(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void d(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static boolean e(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int k(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long l(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static String b(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static IBinder j(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
