/*
 * Carries an account-resolution request across a binder as a safe parcel. The public constructor
 * stamps version 2, writeToParcel writes fields 1 to 4 inside one object header, and CREATOR reads
 * them back in whatever order they arrive. Instances never change after construction. A null
 * account or sign-in account is not written at all, so on the reading side it stays null.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Request to resolve an account: the account asked for, the session id and the stored sign-in
 * account, if any (field ids 1 version, 2 to 4).
 */
public final class ResolveAccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            // The returned end position bounds the field loop below, so nothing past this object's
            // length is read as one of its fields.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Each default survives when its field id is absent from the data. For example, a
            // parcel written with a null signInAccount has no id 4, so signInAccount stays null.
            int version = 0;
            Account account = null;
            int sessionId = 0;
            GoogleSignInAccount signInAccount = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 3:
                        sessionId = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        // An unknown id is jumped over by its recorded size, so extra fields from
                        // a newer writer do not break reading.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws ParseException when the fields consumed do not end exactly at the object's
            // end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The version read from the data is kept as is, rather than being stamped to 2 again.
            return new ResolveAccountRequest(version, account, sessionId, signInAccount);
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    private final int version;
    private final Account account;
    private final int sessionId;
    private final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        // Every request built locally carries version 2.
        this(2, account, sessionId, signInAccount);
    }

    /**
     * This constructor is private, so only CREATOR can supply a version taken from the data.
     */
    private ResolveAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    public Account getAccount() {
        return this.account;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public GoogleSignInAccount getSignInAccount() {
        return this.signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start must be handed to finishObjectHeader, which back-fills the object
        // length once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Because writeNull is false, a null account leaves no field 2 behind, and the reader
        // falls back to its null default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        // This must come last, after every field, or the recorded object length would be too short
        // for the reader.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
