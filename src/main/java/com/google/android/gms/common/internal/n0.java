/*
 * Declares the two binder calls for a certificate, served by o0 and called through its Proxy; call
 * codes 1 and 2 must match on both sides.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.cache.wrapper.ObjectWrapper;

/**
 * A signing certificate across a binder: b() its key bytes wrapped (call 1), e() its hash (call 2).
 */
public interface n0 extends IInterface {
    String DESCRIPTOR = n0.class.getName();

    ObjectWrapper b() throws RemoteException;

    int e() throws RemoteException;
}
