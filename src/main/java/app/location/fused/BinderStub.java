/*
 * Gives binder stubs a fixed dispatch step. dispatchTransaction is final and passes code, data,
 * reply and flags unchanged to handleTransaction, then returns its boolean result.
 */
package app.location.fused;

import android.os.Parcel;
import android.os.RemoteException;

import app.cache.remote.executor.BinderStubBase;

/**
 * Receiving side of a binder interface; calls carrying this stub's descriptor go to
 * handleTransaction.
 */
public abstract class BinderStub extends BinderStubBase {
    protected BinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }

    /**
     * Subclasses decode the call code and parcels here, because they cannot override
     * dispatchTransaction.
     */
    protected abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
