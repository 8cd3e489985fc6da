/*
 * Holds update settings that cross process boundaries as a safe parcel: writeToParcel wraps both
 * fields in an object header, and CREATOR reads them back into a fresh instance. Setters return
 * this so calls chain, and equals and hashCode use both fields.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What a caller asks of location updates: their priority and the interval between them in
 * milliseconds. Field ids 1 and 2.
 */
public final class LocationRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            LocationRequest request = new LocationRequest();
            // Fields are read by id rather than by position, so their order in the parcel does not
            // matter, and a field absent from the parcel keeps its declared default.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        request.priority = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        request.interval = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by the size in their header, so a parcel with
                        // extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Confirms the loop consumed exactly up to the end position the object header gave.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return request;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };

    /**
     * Defaults used until a setter or a parcel overrides them: priority 102 and an interval of
     * 3600000 ms, which is one hour.
     */
    private int priority = 102;
    private long interval = 3600000L;

    public LocationRequest() {
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocationRequest)) {
            return false;
        }
        LocationRequest request = (LocationRequest) other;
        return this.priority == request.priority && this.interval == request.interval;
    }

    @Override
    public int hashCode() {
        // Example: priority 102 and interval 3600000 give 31*102 + Long.hashCode(3600000) = 3162 +
        // 3600000 = 3603162.
        return 31 * this.priority + Long.hashCode(this.interval);
    }

    @Override
    public String toString() {
        return "LocationRequest[priority " + this.priority + ", interval " + this.interval + "ms]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // fills in the length, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.priority);
        SafeParcelWriter.writeLong(parcel, 2, this.interval);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
