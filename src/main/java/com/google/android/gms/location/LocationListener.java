/*
 * Callback interface with one method, handed each new Location.
 */
package com.google.android.gms.location;

import android.location.Location;

/**
 * Told each new location.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
