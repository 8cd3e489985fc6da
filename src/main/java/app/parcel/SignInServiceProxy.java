/*
 * Client-side proxy that turns each SignInService call into a binder transaction. It obtains a
 * parcel from the base class, writes the arguments in a fixed order and sends the parcel with that
 * call's transaction code.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cache.remote.executor.BinderCallBase;
import app.cache.remote.executor.ParcelHelper;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.m;

public final class SignInServiceProxy
  extends BinderCallBase
  implements SignInService
{
  SignInServiceProxy(IBinder binder)
  {
    // Uses the same descriptor string that SignInClientImpl queries for a local interface.
    super(binder, DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad0b7b62c4e7d07b7c15291ab61005e84d4e8da357802ca37b5249dc52f920465b"));
  }

  public final void cancelSession(int sessionId)
    throws RemoteException
  {
    Parcel parcel = obtainParcel();
    parcel.writeInt(sessionId);
    // Transaction 7 carries only the session id.
    sendTransaction(7, parcel);
  }

  public final void persistAccount(m accessor, int sessionId, boolean flag)
    throws RemoteException
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeStrongInterface(parcel, accessor);
    parcel.writeInt(sessionId);
    // The receiving side must read transaction 9 in this order: accessor, session id, then flag.
    ParcelHelper.writeBoolean(parcel, flag);
    sendTransaction(9, parcel);
  }

  public final void resolveAccountState(SignInRequest request, SignInCallback callback)
    throws RemoteException
  {
    Parcel parcel = obtainParcel();
    ParcelHelper.writeParcelable(parcel, request);
    // The callback is written as a binder, so the service can reply into a SignInCallbackStub in
    // this process.
    ParcelHelper.writeStrongInterface(parcel, callback);
    sendTransaction(12, parcel);
  }
}
