/*
 * Gives safe parcelables a common base that reports no special contents, so each subclass only
 * needs to supply writeToParcel and a CREATOR.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written with SafeParcelWriter: a header, then fields tagged with their
 * id and size, so a reader skips the ids it does not know.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
