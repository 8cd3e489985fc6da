/*
 * Connects IDeviceOrientationListener across binder. A local implementation extends this stub, and
 * a remote binder is wrapped in Proxy, both labelled with the interface DESCRIPTOR.
 */
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.location.fused.BinderStub;
import app.location.fused.RemoteInterfaceProxy;

/**
 * Receiving side of a device orientation listener; it takes no calls.
 */
public abstract class DeviceOrientationListenerStub extends BinderStub implements IDeviceOrientationListener {
    public DeviceOrientationListenerStub() {
        super(DESCRIPTOR);
    }

    /**
     * The binder as an IDeviceOrientationListener: the local object when it is one, else a proxy.
     */
    public static IDeviceOrientationListener a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A non-null result means the binder's own object is an implementation registered under
        // this descriptor; otherwise a Proxy is built.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IDeviceOrientationListener ? (IDeviceOrientationListener) local : new Proxy(binder);
    }

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    private static final class Proxy extends RemoteInterfaceProxy implements IDeviceOrientationListener {
        Proxy(IBinder binder) {
            // Proxy declares no methods of its own, so it only carries the binder and the
            // descriptor.
            super(binder, DESCRIPTOR);
        }
    }
}
