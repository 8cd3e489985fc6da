/*
 * Client side of the binder interface m. of(binder) returns the in-process implementation when the
 * binder has one, and otherwise wraps the binder. In the wrapped case a() sends a transaction and
 * reads an Account back from the reply.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cache.remote.executor.BinderCallBase;
import app.cache.remote.executor.ParcelHelper;

/**
 * Calls an account accessor in another process.
 */
final class AccountAccessorProxy extends BinderCallBase implements m {
    AccountAccessorProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    /**
     * The accessor's binder as an m: the local object when it is one, else a proxy.
     */
    static m of(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process answers queryLocalInterface with its own object, so calls
        // skip the parcel round trip.
        if (binder.queryLocalInterface(DESCRIPTOR) instanceof m) {
            return (m) binder.queryLocalInterface(DESCRIPTOR);
        }
        return new AccountAccessorProxy(binder);
    }

    @Override
    public Account a() throws RemoteException {
        // The other side must map transaction code 2 to this method.
        Parcel reply = transactAndRead(2, obtainParcel());
        try {
            return ParcelHelper.readParcelable(reply, Account.CREATOR);
        } finally {
            // The reply is recycled even when reading it throws.
            reply.recycle();
        }
    }
}
