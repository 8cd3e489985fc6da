/*
 * Carries the answer to an account-resolution request as a safe parcel: a version, the raw
 * accessor binder and a ConnectionResult. The public constructor stamps version 1, and CREATOR
 * rebuilds an instance from fields 1 to 3 in any order. The binder is stored and parcelled in raw
 * form; it is only turned into a typed accessor when the getter is called.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Answer to a request to resolve an account: the accessor of the resolved account and the
 * outcome (field ids 1 version, 2 accessor binder, 3 connection result).
 */
public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel parcel) {
            // The end position limits the loop, and ensureAtEnd later checks that the last field
            // finished exactly there.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            IBinder accessor = null;
            // A missing field 3 leaves the result null, for example when the writer had a null
            // connectionResult.
            ConnectionResult result = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        // A zero-length field 2 gives null here, because readIBinder treats size 0
                        // as empty.
                        accessor = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    case 3:
                        result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    default:
                        // An unrecognised id is skipped by its recorded size, so newer fields are
                        // tolerated.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResolveAccountResponse(version, accessor, result);
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    private final int version;
    private final IBinder accountAccessor;
    private final ConnectionResult connectionResult;

    public ResolveAccountResponse(IBinder accountAccessor, ConnectionResult connectionResult) {
        // Every response built locally carries version 1.
        this(1, accountAccessor, connectionResult);
    }

    private ResolveAccountResponse(int version, IBinder accountAccessor, ConnectionResult connectionResult) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
    }

    /**
     * The resolved account's accessor, or null when there is none.
     */
    public m getAccountAccessor() {
        // The conversion runs on each call through AccountAccessorProxy.of; the field itself keeps
        // only the raw IBinder that gets parcelled.
        return AccountAccessorProxy.of(this.accountAccessor);
    }

    public ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With writeNull false, a null binder writes no field 2, which the reader turns back into
        // null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessor, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
        // Closes the object header opened at start by writing the total field length into its
        // placeholder.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
