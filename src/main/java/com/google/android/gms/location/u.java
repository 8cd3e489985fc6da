package com.google.android.gms.location;

import android.location.Location;
import android.os.IInterface;

/**
 * Location listener binder: each new location arrives as call 1.
 */
public interface u extends IInterface {
    String DESCRIPTOR = u.class.getName();

    void a(Location location);
}
