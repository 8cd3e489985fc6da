/*
 * Binder interface whose descriptor is its fully qualified class name.
 */
package com.google.android.gms.location;

import android.os.IInterface;

/**
 * Location callback binder.
 */
public interface ILocationCallback extends IInterface {
    String DESCRIPTOR = ILocationCallback.class.getName();
}
