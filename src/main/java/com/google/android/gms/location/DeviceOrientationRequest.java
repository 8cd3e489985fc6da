/*
 * Holds an orientation request with no fields, written and read in the SafeParcel format so it can
 * travel over binder. The CREATOR and writeToParcel agree on an empty object, and equality ignores
 * the instance.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A device orientation request. It carries no fields, so all are equal.
 */
public final class DeviceOrientationRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new Parcelable.Creator<DeviceOrientationRequest>() {
        @Override
        public DeviceOrientationRequest createFromParcel(Parcel parcel) {
            // Reads the object header and gives the offset where the object's data ends.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Any fields a sender wrote are skipped one by one, so a writer with extra fields
                // still parses.
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws if the read position does not end exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DeviceOrientationRequest();
        }

        @Override
        public DeviceOrientationRequest[] newArray(int size) {
            return new DeviceOrientationRequest[size];
        }
    };

    public DeviceOrientationRequest() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceOrientationRequest;
    }

    @Override
    public int hashCode() {
        // A constant class hash keeps hashCode consistent with equals, which treats every instance
        // as equal.
        return DeviceOrientationRequest.class.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a header that is finished at once, an object with zero fields that
        // createFromParcel reads back.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
