/*
 * Operations a sign-in client offers on top of its base client type: clearing, resolving and
 * saving the default account, and signing out.
 */
package app.signin;

import app.parcel.SignInCallback;
import com.google.android.gms.common.internal.m;

public abstract interface SignInClient
  extends com.google.android.gms.common.api.a_2.f
{
  public abstract void clearDefaultAccount();

  public abstract void resolveAccount(SignInCallback callback);

  public abstract void saveDefaultAccount(m accessor, boolean flag);

  public abstract void signOut();
}
