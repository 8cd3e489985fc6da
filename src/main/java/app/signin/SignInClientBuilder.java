/*
 * Factory used by SIGN_IN_API to create a SignInClientImpl from the connection settings and the
 * caller's options.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.parcel.SignInClientImpl;
import com.google.android.gms.common.api.GoogleApiClient;

final class SignInClientBuilder
  extends com.google.android.gms.common.api.a_2.a_3
{
  public final com.google.android.gms.common.api.a_2.f a(Context context, Looper looper,
      com.google.android.gms.common.internal.ClientSettings settings, Object options, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener)
  {
	  SignInOptions signInOptions = (SignInOptions)options;
	  // Null options fall back to DEFAULT_OPTIONS; a non-null object of another type fails the
	  // cast above with a ClassCastException.
	  if (signInOptions == null) {
		  signInOptions = SignInOptions.DEFAULT_OPTIONS;
	  }
	  return new SignInClientImpl(context, looper, true, settings, signInOptions, callbacks, listener);
  }
}
