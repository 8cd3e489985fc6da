package com.google.android.gms.common.internal.y;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * AbstractSafeParcelable under its short name.
 */
public abstract class a_2 extends AbstractSafeParcelable {
}
