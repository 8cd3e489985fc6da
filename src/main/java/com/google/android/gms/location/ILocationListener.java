/*
 * Binder interface through which each new Location is delivered; DESCRIPTOR, the interface's class
 * name, keys binder lookups.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.IInterface;

/**
 * Location listener binder: each new location arrives as call 1.
 */
public interface ILocationListener extends IInterface {
    String DESCRIPTOR = ILocationListener.class.getName();

    void a(Location location);
}
