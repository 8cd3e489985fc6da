/*
 * Adds to ParcelHelper's static helpers: readers for booleans and maps, and writeValue overloads
 * that pick the matching ParcelHelper writer by argument type.
 */
package app.codec;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.cache.remote.executor.ParcelHelper;

import java.util.HashMap;

/**
 * Binder call arguments (app.cache.remote.executor.ParcelHelper) under the names the measurement
 * binders use.
 */
public final class ParcelUtils extends ParcelHelper {
    private ParcelUtils() {
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }

    public static HashMap readMap(Parcel parcel) {
        // Values in the map are created with this class's class loader.
        return parcel.readHashMap(ParcelUtils.class.getClassLoader());
    }

    public static void writeValue(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }

    public static void writeValue(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }

    public static void writeValue(Parcel parcel, boolean value) {
        writeBoolean(parcel, value);
    }
}
