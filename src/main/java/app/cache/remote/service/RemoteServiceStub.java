/*
 * Client-side adapter for RemoteService binders. asInterface returns the in-process object when
 * the binder has one registered under the interface's class name, and otherwise a Proxy. The Proxy
 * sends transaction 1 for getVersionName and transaction 2, carrying the flag as an int, for
 * checkFlag.
 */
package app.cache.remote.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import remote.proxy.RemoteProxy;

/**
 * Turns the advertising-id service's binder into a RemoteService.
 */
public final class RemoteServiceStub {
    private static final String DESCRIPTOR = RemoteService.class.getName();

    private RemoteServiceStub() {
    }

    /**
     * The local RemoteService behind the binder, else one calling the binder.
     */
    public static RemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteService) {
            return (RemoteService) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends RemoteProxy implements RemoteService {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public String getVersionName() throws RemoteException {
            Parcel reply = transactAndRead(1, createRequestParcel());
            // The reply is recycled in finally, so it is released even when reading throws; the
            // value has to be read before the return completes.
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        @Override
        public boolean checkFlag(boolean flag) throws RemoteException {
            Parcel request = createRequestParcel();
            // The boolean goes out as 1 or 0, and the reply's int comes back as true for any
            // nonzero value.
            request.writeInt(flag ? 1 : 0);
            Parcel reply = transactAndRead(2, request);
            try {
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
            }
        }
    }
}
