/*
 * Binder interface for the sign-in service. SignInServiceProxy sends each of its three calls as a
 * numbered transaction, and each call may throw RemoteException.
 */
package app.parcel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.m;

public abstract interface SignInService
  extends IInterface
{
  public abstract void cancelSession(int sessionId) throws RemoteException;

  public abstract void persistAccount(m accessor, int sessionId, boolean flag) throws RemoteException;

  public abstract void resolveAccountState(SignInRequest request, SignInCallback callback) throws RemoteException;
}
