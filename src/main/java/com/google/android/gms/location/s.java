package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.location.fused.BinderStub;
import app.location.fused.RemoteInterfaceProxy;

/**
 * Receiving side of a location callback; it takes no calls.
 */
public abstract class s extends BinderStub implements r {
    public s() {
        super(DESCRIPTOR);
    }

    public abstract void a(LocationResult result);

    public abstract void a(LocationAvailability availability);

    /**
     * The binder as an r: the local object when it is one, else a proxy.
     */
    public static r a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof r ? (r) local : new Proxy(binder);
    }

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    private static final class Proxy extends RemoteInterfaceProxy implements r {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
