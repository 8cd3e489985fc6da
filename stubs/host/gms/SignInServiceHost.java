/*
 * Stand-in for the Play services app's sign-in service: a Binder that tests register for the
 * sign-in client's bind intent. 12 resolves the request's account (from the stored sign-in
 * account it carries, else from the default account saved for its session by 9, which 7 clears)
 * and answers on the request's callback binder (call 8) with the outcome and an accessor that
 * gives the account (call 2).
 */
package host.gms;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.availability.ConnectionResult;
import app.cache.remote.executor.BinderStubBase;
import app.cache.remote.executor.ParcelHelper;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.m;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;

import java.util.HashMap;
import java.util.Map;

public final class SignInServiceHost extends BinderStubBase {
    private static final String DESCRIPTOR = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad0b7b62c4e7d07b7c15291ab61005e84d4e8da357802ca37b5249dc52f920465b");
    private static final String CALLBACK_DESCRIPTOR = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad1b8e2d79985978b3643ad3561943de18c03e28febe2882dd3c502aee579cab75");

    private final Map<Integer, IBinder> defaultAccounts = new HashMap<>();

    public SignInServiceHost() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 7:
                this.defaultAccounts.remove(data.readInt());
                break;
            case 9:
                IBinder accessor = data.readStrongBinder();
                this.defaultAccounts.put(data.readInt(), accessor);
                data.readInt();
                break;
            case 12:
                ResolveAccountRequest request = readRequest(data);
                IBinder callback = data.readStrongBinder();
                reply.writeNoException();
                answer(request, callback);
                return true;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /** The request inside the SignInRequest parcelable: its field 2. */
    private static ResolveAccountRequest readRequest(Parcel data) {
        data.readInt();
        int end = SafeParcelReader.validateObjectHeader(data);
        ResolveAccountRequest request = null;
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            if (SafeParcelReader.getFieldId(header) == 2) {
                request = SafeParcelReader.createParcelable(data, header, ResolveAccountRequest.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(data, header);
            }
        }
        return request;
    }

    private void answer(ResolveAccountRequest request, IBinder callback) throws RemoteException {
        GoogleSignInAccount signedIn = request.getSignInAccount();
        IBinder accessor = signedIn != null
                ? new Accessor(new Account(signedIn.getEmail(), request.getAccount().type))
                : this.defaultAccounts.get(request.getSessionId());
        ResolveAccountResponse response = new ResolveAccountResponse(accessor, new ConnectionResult(accessor != null ? 0 : 4));
        Parcel out = Parcel.obtain();
        Parcel back = Parcel.obtain();
        try {
            out.writeInterfaceToken(CALLBACK_DESCRIPTOR);
            out.writeInt(1);
            int start = SafeParcelWriter.beginObjectHeader(out);
            SafeParcelWriter.writeInt(out, 1, 1);
            SafeParcelWriter.writeParcelable(out, 2, new ConnectionResult(0), 0, false);
            SafeParcelWriter.writeParcelable(out, 3, response, 0, false);
            SafeParcelWriter.finishObjectHeader(out, start);
            callback.transact(8, out, back, 0);
            back.readException();
        } finally {
            out.recycle();
            back.recycle();
        }
    }

    /** Gives its account on call 2. */
    private static final class Accessor extends BinderStubBase {
        private final Account account;

        Accessor(Account account) {
            super(m.DESCRIPTOR);
            this.account = account;
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, this.account);
            return true;
        }
    }
}
