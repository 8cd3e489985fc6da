/*
 * Binder glue for ILocationListener in both directions. On the receiving side, handleTransaction
 * unparcels a Location for code 1 and passes it to the subclass's a(Location). On the sending
 * side, Proxy parcels the Location and transacts code 1. a(IBinder) picks between the two.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.location.fused.BinderStub;
import app.location.fused.ParcelHelper;
import app.location.fused.RemoteInterfaceProxy;

/**
 * Receiving side of a location listener: call 1 with a location goes to a(Location).
 */
public abstract class LocationListenerStub extends BinderStub implements ILocationListener {
    public LocationListenerStub() {
        super(DESCRIPTOR);
    }

    @Override
    public abstract void a(Location location);

    /**
     * The binder as an ILocationListener: the local object when it is one, else a proxy.
     */
    public static ILocationListener a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ILocationListener ? (ILocationListener) local : new Proxy(binder);
    }

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 returns false, leaving the transaction unhandled.
        if (code != 1) {
            return false;
        }
        // Read with Location.CREATOR to mirror the writeParcelable in Proxy; the two sides must
        // stay symmetric.
        a(ParcelHelper.readParcelable(data, Location.CREATOR));
        return true;
    }

    private static final class Proxy extends RemoteInterfaceProxy implements ILocationListener {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        @Override
        public void a(Location location) {
            Parcel data = obtainRequestParcel();
            ParcelHelper.writeParcelable(data, location);
            transactAndRecycle(1, data);
        }
    }
}
