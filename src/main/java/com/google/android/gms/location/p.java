package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.location.fused.BinderStub;
import app.location.fused.RemoteInterfaceProxy;

/**
 * Receiving side of a pending-intent registration; it takes no calls.
 */
public abstract class p extends BinderStub implements o {
    public p() {
        super(DESCRIPTOR);
    }

    /**
     * The binder as an o: the local object when it is one, else a proxy.
     */
    public static o a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof o ? (o) local : new Proxy(binder);
    }

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    private static final class Proxy extends RemoteInterfaceProxy implements o {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
