package com.google.android.gms.location;

import android.os.IInterface;

/**
 * Binder of a location registration made with a pending intent.
 */
public interface o extends IInterface {
    String DESCRIPTOR = o.class.getName();
}
