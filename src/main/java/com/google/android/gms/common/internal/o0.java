/*
 * Serves n0 over a binder and wraps binders that belong to another process. dispatchTransaction
 * maps call 1 to b() and call 2 to e(), writing the no-exception header before each result. The
 * nested Proxy sends the same codes and reads each reply in that same order. a(IBinder) returns an
 * in-process object when there is one, so same-process callers skip parcelling entirely.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.cache.remote.executor.BinderStubBase;
import app.cache.remote.executor.ParcelHelper;
import app.cache.wrapper.ObjectWrapper;
import remote.proxy.RemoteProxy;

/**
 * Serving side of n0; a(IBinder) gives the certificate behind a binder.
 */
public abstract class o0 extends BinderStubBase implements n0 {
    protected o0() {
        super(DESCRIPTOR);
    }

    /**
     * Null for null; the local certificate itself, else one calling the binder.
     */
    public static n0 a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface gives back the object itself only when the binder lives in this
        // process under the same descriptor.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof n0) {
            return (n0) local;
        }
        return new Proxy(binder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                ObjectWrapper bytes = b();
                // The no-exception header must precede the payload, following the binder reply
                // convention that the reading side expects.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, bytes);
                return true;
            case 2:
                int hash = e();
                reply.writeNoException();
                reply.writeInt(hash);
                return true;
            default:
                // Returning false tells the base class that this code does not belong to this
                // interface.
                return false;
        }
    }

    private static final class Proxy extends RemoteProxy implements n0 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public ObjectWrapper b() throws RemoteException {
            // The reply is recycled in the finally block, so it is released even when reading from
            // it throws.
            Parcel reply = transactAndRead(1, createRequestParcel());
            try {
                return ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            } finally {
                reply.recycle();
            }
        }

        @Override
        public int e() throws RemoteException {
            Parcel reply = transactAndRead(2, createRequestParcel());
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }
    }
}
