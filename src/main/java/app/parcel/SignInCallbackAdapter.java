/*
 * Turns four of the callbacks that the binder stub dispatches into final no-op methods. A subclass
 * then handles only the account-resolution result and cannot override the other four.
 */
package app.parcel;

import app.availability.ConnectionResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackAdapter
    extends SignInCallbackStub
{
    @Override
    public final void onStatusResult(Status status) {}

    @Override
    public final void onAccountResult(Status status, GoogleSignInAccount account) {}

    @Override
    public final void onSignInComplete(ConnectionResult result, SignInResponse response) {}

    @Override
    public final void onStatusUpdate(Status status) {}
}
