/*
 * Declares a Parcelable subtype that adds one constant, NULL, whose value comes from a
 * DecryptString call when the interface is initialized.
 */
package com.google.android.gms.common.internal.y;

import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;

public interface d_2 extends Parcelable {

	public static final String NULL = DecryptString.decryptString("9f1cfea6a0ea6fe7dc2a0bbafde264c17a649518da8b1cf927678e62fc5fca9d");

}
