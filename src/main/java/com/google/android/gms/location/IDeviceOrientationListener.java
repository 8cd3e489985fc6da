/*
 * Marker binder interface whose descriptor is its own fully qualified class name.
 */
package com.google.android.gms.location;

import android.os.IInterface;

/**
 * Binder of a device orientation listener.
 */
public interface IDeviceOrientationListener extends IInterface {
    String DESCRIPTOR = IDeviceOrientationListener.class.getName();
}
