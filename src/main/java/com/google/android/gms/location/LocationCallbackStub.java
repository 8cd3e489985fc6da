/*
 * Binder stub for ILocationCallback whose subclasses implement two overloads of a, one for a
 * LocationResult and one for a LocationAvailability. The static a(IBinder) turns a binder into an
 * ILocationCallback, and its Proxy wraps remote binders under the same descriptor. Because
 * handleTransaction refuses every code, incoming transactions never reach the two abstract
 * methods.
 */
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.location.fused.BinderStub;
import app.location.fused.RemoteInterfaceProxy;

/**
 * Receiving side of a location callback; it takes no calls.
 */
public abstract class LocationCallbackStub extends BinderStub implements ILocationCallback {
    public LocationCallbackStub() {
        super(DESCRIPTOR);
    }

    public abstract void a(LocationResult result);

    public abstract void a(LocationAvailability availability);

    /**
     * The binder as an ILocationCallback: the local object when it is one, else a proxy.
     */
    public static ILocationCallback a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // queryLocalInterface matches on DESCRIPTOR, so a binder living in this process is used
        // directly without any parceling.
        return local instanceof ILocationCallback ? (ILocationCallback) local : new Proxy(binder);
    }

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    private static final class Proxy extends RemoteInterfaceProxy implements ILocationCallback {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
