/*
 * Extends IInterface, so an implementation can be passed over binder through asBinder. Every
 * method takes only parcelable values: a status, account, connection result, response or result
 * parcel.
 */
package app.parcel;

import android.os.IInterface;

import app.availability.ConnectionResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * What the sign-in service calls back with (codes 3, 4, 6, 7 and 8 of SignInCallbackStub).
 */
public interface SignInCallback extends IInterface {
    void onSignInComplete(ConnectionResult result, SignInResponse response);

    void onStatusUpdate(Status status);

    void onStatusResult(Status status);

    void onAccountResult(Status status, GoogleSignInAccount account);

    void onResolveAccountResult(ResultParcel result);
}
