/*
 * Immutable status code with an optional message. It is parcelable in the safe-parcel format and
 * acts as its own h result through c(). CREATOR and writeToParcel use the same field ids. equals
 * and hashCode compare both the code and the message.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Outcome of a call: a status code (0 is success) with an optional message. Field ids 1 and 2.
 */
public final class Status extends AbstractSafeParcelable implements h {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A parcel without field 1 yields code 0, which isSuccess treats as success.
            int code = 0;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    /** Success, code 0. */
    public static final Status RESULT_SUCCESS = new Status(0);
    /** Failure, code 8 (internal error). */
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public boolean isSuccess() {
        // Any code of zero or below counts as success. A negative code such as -1 reports success,
        // while 8 does not.
        return this.statusCode <= 0;
    }

    @Override
    public Status c() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Status)) {
            return false;
        }
        Status status = (Status) other;
        // Objects.equal treats two null messages as equal, so new Status(8) equals
        // RESULT_INTERNAL_ERROR.
        return this.statusCode == status.statusCode
                && com.google.android.gms.common.internal.Objects.equal(this.statusMessage, status.statusMessage);
    }

    @Override
    public int hashCode() {
        // Built from the same two values that equals compares, so equal statuses always share a
        // hash.
        return com.google.android.gms.common.internal.Objects.hashCode(this.statusCode, this.statusMessage);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        // Passing false omits a null message from the parcel, and the reader then leaves it null,
        // so a round trip keeps null.
        SafeParcelWriter.writeString(parcel, 2, this.statusMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
