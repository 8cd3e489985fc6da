/*
 * Value type for a signed-in account's id and email. It can travel through a Parcel in the
 * safe-parcel format or be built from JSON text. CREATOR reads fields back by numbered header,
 * writeToParcel writes them with the same numbers, and a(String) parses JSON. Both fields are
 * fixed at construction and may be null.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signed-in account: its id and email (field ids 1 and 2; JSON keys "id" and "email").
 */
public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object's data, and that
            // position bounds the field loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String id = null;
            String email = null;
            // Fields may arrive in any order because each header names its field id. A field
            // absent from the parcel leaves its value null.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        id = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        email = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                        // fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // The loop must stop exactly on end. A field that ran past the object's data makes the
            // parcel malformed.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInAccount(id, email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    private final String id;
    private final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    /**
     * Reads an account from its JSON text; absent keys give null.
     */
    public static GoogleSignInAccount a(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // optString with a null fallback keeps a missing key as null instead of turning it into an
        // empty string.
        return new GoogleSignInAccount(object.optString("id", null), object.optString("email", null));
    }

    public String getId() {
        return this.id;
    }

    public String getEmail() {
        return this.email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader later fills in with the
        // object's length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null id writes nothing, and the reader then leaves that field
        // null, so a round trip keeps null.
        SafeParcelWriter.writeString(parcel, 1, this.id, false);
        SafeParcelWriter.writeString(parcel, 2, this.email, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
