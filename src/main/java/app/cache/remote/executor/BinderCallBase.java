/*
 * Exposes RemoteInterfaceProxy's request setup and transaction to subclasses as protected final
 * helpers. A subclass calls obtainParcel, writes its arguments in order, then passes the parcel
 * with its code to sendTransaction, after which that parcel must not be touched again.
 */
package app.cache.remote.executor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.fused.RemoteInterfaceProxy;

/**
 * Calling side of a binder interface: obtainParcel() starts a request with the interface token,
 * sendTransaction sends it and checks the reply for an exception.
 */
public class BinderCallBase extends RemoteInterfaceProxy {
    protected BinderCallBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    protected final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    /**
     * Both parcels are recycled.
     */
    protected final void sendTransaction(int code, Parcel data) throws RemoteException {
        transactAndRecycle(code, data);
    }
}
