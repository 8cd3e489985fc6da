/*
 * Hands callers a q0 for any binder. A local q0 is returned directly, and any other binder is
 * wrapped in a Proxy that parcels the call. The proxy writes the request first and the wrapper
 * second, and the receiving side must read them in that same order. The class cannot be
 * instantiated; its only entry point is the static a.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.availability.CertificateRequest;
import app.cache.remote.executor.ParcelHelper;
import app.cache.wrapper.ObjectWrapper;
import remote.proxy.RemoteProxy;

/**
 * Reaches the certificate verifier (q0) behind a binder.
 */
public final class r0 {
    private r0() {
    }

    /**
     * Null for null; a local verifier itself, else one calling the binder.
     */
    public static q0 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process object registered under q0's descriptor is used directly, with no
        // parcelling.
        IInterface local = binder.queryLocalInterface(q0.DESCRIPTOR);
        if (local instanceof q0) {
            return (q0) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends RemoteProxy implements q0 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public boolean a(CertificateRequest request, ObjectWrapper packageManager) throws RemoteException {
            Parcel data = createRequestParcel();
            ParcelHelper.writeParcelable(data, request);
            ParcelHelper.writeStrongInterface(data, packageManager);
            // Code 5 must match the call number that the serving side dispatches.
            Parcel reply = transactAndRead(5, data);
            try {
                // Any nonzero reply counts as true; for example, 1 gives true and 0 gives false.
                return reply.readInt() != 0;
            } finally {
                // The reply is released in every case, including when readInt throws.
                reply.recycle();
            }
        }
    }
}
