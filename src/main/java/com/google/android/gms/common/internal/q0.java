/*
 * Declares a single binder call, code 5, sent by r0's Proxy: it parcels a CertificateRequest
 * followed by a package-manager wrapper, and turns the int reply into a boolean where any nonzero
 * value means true.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.availability.CertificateRequest;
import app.cache.wrapper.ObjectWrapper;

/**
 * The Play services app's certificate verifier: whether the request's package and certificate
 * pass, judged with the caller's package manager (wrapped). Call 5: the request (presence int and
 * fields), the wrapper's binder; the answer an int.
 */
public interface q0 extends IInterface {
    String DESCRIPTOR = q0.class.getName();

    boolean a(CertificateRequest request, ObjectWrapper packageManager) throws RemoteException;
}
