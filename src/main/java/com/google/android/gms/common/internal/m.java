package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Gives the account a sign-in resolved to (call 2 on its binder).
 */
public interface m extends IInterface {
    String DESCRIPTOR = m.class.getName();

    Account a() throws RemoteException;
}
