package com.google.android.gms.location;

import android.os.IInterface;

/**
 * Location callback binder.
 */
public interface r extends IInterface {
    String DESCRIPTOR = r.class.getName();
}
