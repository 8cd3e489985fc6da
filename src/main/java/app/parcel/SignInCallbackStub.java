/*
 * Receives incoming binder transactions for the sign-in callback. For each known transaction code
 * it reads that method's arguments from the parcel in order and calls the matching callback
 * method. Subclasses supply the method bodies.
 */
package app.parcel;

import android.os.Parcel;

import app.availability.ConnectionResult;
import app.cache.remote.executor.BinderStubBase;
import app.cache.remote.executor.ParcelHelper;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub
  extends BinderStubBase
  implements SignInCallback
{
  public SignInCallbackStub()
  {
    super(DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad1b8e2d79985978b3643ad3561943de18c03e28febe2882dd3c502aee579cab75"));
  }

  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
  {

      switch (code)
    {
    // An unknown code returns false without writing a reply, so the transaction is reported as not
    // handled.
    default:
      return false;
    case 3:
      // Arguments are read in the order the sender wrote them: the connection result first, then
      // the response.
      onSignInComplete(ParcelHelper.readParcelable(data, ConnectionResult.CREATOR), ParcelHelper.readParcelable(data, SignInResponse.CREATOR));
      break;
    case 8:
      onResolveAccountResult(ParcelHelper.readParcelable(data, ResultParcel.CREATOR));
      break;
    case 4:
      onStatusUpdate(ParcelHelper.readParcelable(data, Status.CREATOR));
      break;
    case 7:
      onAccountResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR));
      break;
    case 6:
      onStatusResult(ParcelHelper.readParcelable(data, Status.CREATOR));
    }
    // Every handled code gets an empty no-exception reply before returning true, including 6,
    // which simply reaches the end of the switch.
    reply.writeNoException();
    return true;
  }
}
