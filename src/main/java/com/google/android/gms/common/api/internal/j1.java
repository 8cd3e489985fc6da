/*
 * Receives the sign-in service's account-resolution result and posts an l1 carrying it to the
 * main-thread handler. On the main thread, a(ResultParcel) turns the result into exactly one
 * listener call: an account accessor on success, otherwise a ConnectionResult. ovEahrikNKTSFsTh
 * gives outside code access to the private a(ResultParcel).
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import app.availability.ConnectionResult;
import app.parcel.ResultParcel;
import app.parcel.SignInCallbackAdapter;
import com.google.android.gms.common.internal.m;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountResponse;

/**
 * Sign-in callback: the sign-in service's answer to a request to resolve the account runs (as
 * l1) on the main thread and reaches the listener as the resolved account's accessor, or as the
 * connection result that failed.
 */
public class j1 extends SignInCallbackAdapter {
    /** Takes the outcome of a sign-in. */
    public interface a_2 {
        void a(m accountAccessor);

        void a(ConnectionResult failure);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final a_2 listener;

    public j1(a_2 listener) {
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
    }

    @Override
    public void onResolveAccountResult(ResultParcel result) {
        this.handler.post(new l1(this, result));
    }

    static void ovEahrikNKTSFsTh(j1 callback, ResultParcel result) {
        callback.a(result);
    }

    private void a(ResultParcel result) {
        ConnectionResult outcome = result.getConnectionResult();
        // Two checks must both pass, first the outer result and then the response's own result.
        // The first one that fails is the one reported.
        if (outcome.isSuccess()) {
            // If the outer result succeeds but carries no response, NullPointerException is thrown
            // on the main thread and the listener is never told.
            ResolveAccountResponse response = Preconditions.checkNotNull(result.getAccountAccessor(), "Response must carry an account");
            outcome = response.getConnectionResult();
            if (outcome.isSuccess()) {
                this.listener.a(response.getAccountAccessor());
                return;
            }
        }
        // Reached with the outer failure, or with the inner failure when the outer result
        // succeeded.
        this.listener.a(outcome);
    }
}
