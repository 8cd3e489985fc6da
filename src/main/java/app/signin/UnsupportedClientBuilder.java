/*
 * Client factory for the second API object in SignInApi; any attempt to build a client through it
 * throws NoSuchMethodError instead of returning one.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

final class UnsupportedClientBuilder
  extends com.google.android.gms.common.api.a_2.a_3
{
  public final com.google.android.gms.common.api.a_2.f a(Context context, Looper looper,
      com.google.android.gms.common.internal.ClientSettings settings, Object options, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener)
  {
    throw new NoSuchMethodError();
  }
}
