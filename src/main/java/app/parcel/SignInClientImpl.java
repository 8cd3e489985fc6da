/*
 * Client for a remote sign-in service. It turns the client settings and sign-in options into a
 * Bundle of connection arguments and wraps the service binder in a local or proxy SignInService.
 * It then forwards clearing, saving and resolving of the account to that service over binder. The
 * session id taken from the settings at construction is used by each remote call. Remote failures
 * are logged rather than thrown; for account resolution the callback also receives a result with
 * code 8, so the caller still hears back.
 */
package app.parcel;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.signin.SignInClient;
import app.signin.SignInOptions;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.m;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public class SignInClientImpl
    extends com.google.android.gms.common.internal.h
    implements SignInClient
{
    /**
     * Set to true by the private constructor whatever flag is passed in.
     */
    private final boolean accountSelectionEnabled;
    private final com.google.android.gms.common.internal.ClientSettings clientSettings;
    private final Bundle extras;
    /**
     * Read from the settings once at construction and never reassigned; it may be null, in which
     * case createArguments leaves the session entry out.
     */
    private Integer sessionId;

    private SignInClientImpl(Context context, Looper looper, boolean flag, com.google.android.gms.common.internal.ClientSettings settings, Bundle extraArgs, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener)
    {
        super(context, looper, 44, settings, callbacks, listener);
        this.accountSelectionEnabled = true;
        this.clientSettings = settings;
        this.extras = extraArgs;
        this.sessionId = settings.d();
    }

    public SignInClientImpl(Context context, Looper looper, boolean flag, com.google.android.gms.common.internal.ClientSettings settings, SignInOptions options, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener)
    {
        // Neither the flag nor the options argument is used here: the extras are rebuilt by
        // createArguments, which reads the options from the settings itself.
        this(context, looper, true, settings, createArguments(settings), callbacks, listener);
    }

    /**
     * Builds the connection extras. The account is always stored, the session id only when
     * present, and the option values only when the settings carry options. Each key is obtained
     * from DecryptString at call time.
     */
    public static Bundle createArguments(com.google.android.gms.common.internal.ClientSettings settings)
    {
        SignInOptions options = settings.i();
        Integer clientSessionId = settings.d();
        Bundle bundle = new Bundle();
        Account account = settings.a();
        String accountKey = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad5509bf3b81f8b0abbcac62b89e6400b270a97f61165beb83c219fc048bcc7fc6");
        // The account is stored even when it is null, because Bundle.putParcelable accepts a null
        // value.
        bundle.putParcelable(accountKey, account);
        // A null session id is left out of the bundle entirely rather than stored as some default
        // int.
        if (clientSessionId != null)
        {
            int sessionIdValue = clientSessionId.intValue();
            String sessionIdKey = DecryptString.decryptString("a707a28c200493e9118622fe385caf76b2ebd7365c607f059fc08245fdda700b3b9356141cd401bda1a043d74828b8f33417b4d5216cafc00b23cc7fd4faef98");
            bundle.putInt(sessionIdKey, sessionIdValue);
        }

        if (options != null)
        {
            boolean serverAuthEnabled;
            serverAuthEnabled = options.isServerAuthEnabled();
            String serverAuthKey = DecryptString.decryptString("a707a2aa361a78aaac9b82c17b1cfccf556ff90ae647197baf523d33fe42ecf3d62f71c10491751c9d1f6b8ee160ce836d77c9a49b4ad45ffa5a5c40c010221d");
            bundle.putBoolean(serverAuthKey, serverAuthEnabled);
            boolean idTokenRequested = options.isIdTokenRequested();
            String idTokenKey = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad50a20a9721043eb38a59d379f0d1d77ab20c415063a810299d6a3d3cc5bb74c5");
            bundle.putBoolean(idTokenKey, idTokenRequested);
            String serverClientId = options.getServerClientId();
            String serverClientIdKey = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad481ee1a621e24f721281bee8b1f5076765eda34425152feff9604c85cf15fd7c");
            bundle.putString(serverClientIdKey, serverClientId);
            // This entry is always true, independent of the options.
            String key = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad8799b3af0638f4dc8780ea8625f14abf707b39bf65dcb7ae05e802945a520f1c");
            bundle.putBoolean(key, true);
            boolean forceCodeForRefreshToken = options.isForceCodeForRefreshToken();
            String forceCodeKey = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad9612069b9687a9063af48d2c2c8ec388a3752b47bf3e7f9773187c0bc5675605");
            bundle.putBoolean(forceCodeKey, forceCodeForRefreshToken);
            String accountName = options.getAccountName();
            key = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad437c4fffa0666a316275ef7b809fdc4e965c65820e2646a78aab71a49997301d");
            bundle.putString(key, accountName);
            boolean offlineAccess = options.isOfflineAccess();
            key = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad7813040a71dc4b539b2828b7f1df8861305df7067a32aa457b801938943b2579d436b150cfc8e746e86380900871afaa");
            bundle.putBoolean(key, offlineAccess);
            // Expiry and issue times are Long objects, so each is written only when non-null and
            // is then unboxed for putLong; with DEFAULT_OPTIONS neither key appears.
            if (options.getExpiresAt() != null)
            {
                long expiresAt = options.getExpiresAt();
                key = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad12bdf28ad8ca351e825c7789a333c75b3fabb11884f244202f4d2e753983687161be74762f48456694d4cee3c7712ad4");
                bundle.putLong(key, expiresAt);
            }
            if (options.getIssuedAt() != null)
            {
                long issuedAt = options.getIssuedAt();
                key = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7adb4b74e0347972a825281918ff02a21524946bfc527a28359bced287f1e9d09b5");
                bundle.putLong(key, issuedAt);
            }
        }

        return bundle;
    }

    /**
     * Converts the service binder to a SignInService. A null binder yields null. A local object in
     * the same process that answers the descriptor as a SignInService is returned directly. Any
     * other binder is wrapped in a SignInServiceProxy, which sends transactions across the binder.
     */
    protected IInterface a(IBinder binder)
    {
        if (binder == null) {
            return null;
        }
        String descriptor = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad0b7b62c4e7d07b7c15291ab61005e84d4e8da357802ca37b5249dc52f920465b");
        IInterface iface = binder.queryLocalInterface(descriptor);
        if ((iface instanceof SignInService)) {
            return (SignInService)iface;
        }
        return new SignInServiceProxy(binder);
    }

    public final void saveDefaultAccount(m accessor, boolean flag)
    {
        // Asks the service to persist the account for this session, passing the accessor and flag
        // unchanged; a RemoteException is only logged, so the caller receives no failure signal.
        try
        {
            ((SignInService)x()).persistAccount(accessor, this.sessionId.intValue(), flag);
            return;
        }
        catch (RemoteException e) {
            String tag = DecryptString.decryptString("858298122607dd39d05d6819245d3cd5d436b150cfc8e746e86380900871afaa");
            String message = DecryptString.decryptString("8bff80b5b9da0d2477463be5230c03bd643cfd03cdea82ad649f9e98737a48cb86c4b700c426437f65751c7bd362789de9c97cbdc10a901c88d5147b3acd4e8b");
            Log.w(tag, message);
        }

    }

    /**
     * Resolves the account for this client. It checks that the callback is non-null and builds a
     * ResolveAccountRequest from the settings' account, the session id and, for one specific
     * account name, the stored sign-in account. It then sends the request to the service, which
     * answers through the callback.
     */
    public final void resolveAccount(SignInCallback callback)
    {
        String nullMessage = DecryptString.decryptString("5b04b99c71940e3d8357bd805c92d40d0c623f9847037d9e89d7e9d5d38fcfe95aa020604af7f4cfe15dcb229f50b467");
        // Fails fast on a null callback before any remote work, since the failure path below also
        // calls the callback.
        Preconditions.checkNotNull(callback, nullMessage);
        try {
            Account account = clientSettings.b();
            GoogleSignInAccount signInAccount = null;
            String expectedName = DecryptString.decryptString("9bd54d805f15c17ba81a8bcb687c5fe627c89361a52ef3a3bc638ffff7f8097a");
            // The stored GoogleSignInAccount is attached only when the account name equals this
            // constant; for any other name it stays null. Calling equals on the constant means a
            // null account name is simply no match.
            if (expectedName.equals(account.name)) {
                signInAccount = com.google.android.gms.auth.api.signin.a.Storage.a(t()).a();
            }

            // Bundles the account, session id and optional stored account; SignInRequest then
            // wraps this at version 1 for transaction 12.
            ResolveAccountRequest requestWrapper = new ResolveAccountRequest(account, sessionId, signInAccount);

            ((SignInService)x()).resolveAccountState(new SignInRequest(requestWrapper), callback);
            return;
        }
        catch (RemoteException e)
        {
            // When the request cannot be sent, a warning is logged and the callback is completed
            // locally with a ResultParcel of code 8.
            String tag = DecryptString.decryptString("858298122607dd39d05d6819245d3cd5d436b150cfc8e746e86380900871afaa");
            String message = DecryptString.decryptString("8bff80b5b9da0d2477463be5230c03bd643cfd03cdea82ad649f9e98737a48cb188bd3791cce5c7d9a57ade225116ed921191aa855ec90b668576e91148242e0");
            Log.w(tag, message);
            try {
                // keeps the RemoteException handler below reachable
                if (false) {
                    throw (RemoteException) null;
                }
                callback.onResolveAccountResult(new ResultParcel(8));
                return;
            } catch (RemoteException e1) {
                // If even the local callback throws, the failure is logged with Log.wtf together
                // with the exception, and nothing is retried.
                String failureMessage = DecryptString.decryptString("4e26c38c302a4441ad5048021f35af939acea24d69c7676ddc0cebe309de9266e03d3bab4682e051e9cd0294476c2085cd1bcb48a62ce636fcb0cd81066773977764c2577a0cea1130a88b798deadc78038d0884324f74138d7f8f8d307f923415548c0861c71f45c23cbd58c5936aee");
                Log.wtf(tag, failureMessage, e);

                return;
            }
        }
    }

    public final void signOut()
    {
        a(new com.google.android.gms.common.internal.b_2.d_2());
    }

    /**
     * Asks the service to cancel this client's session; as with saving, a RemoteException is only
     * logged.
     */
    public final void clearDefaultAccount()
    {
        try {
            ((SignInService)x()).cancelSession(sessionId);
            return;
        }
        catch (RemoteException e)
        {
            String tag = DecryptString.decryptString("858298122607dd39d05d6819245d3cd5d436b150cfc8e746e86380900871afaa");
            Log.w(tag, DecryptString.decryptString("8bff80b5b9da0d2477463be5230c03bd643cfd03cdea82ad649f9e98737a48cbbfa0186ac89f62e87a3f5b85ca7899c9a5257a268d4adcc4b1e444349dd4b35ee17c41cb6b48cf24e6ad7fa27c687486"));
        }
    }

    /**
     * Reports the flag fixed at construction; nothing in this class changes it afterwards.
     */
    public boolean j()
    {
        return this.accountSelectionEnabled;
    }

    public int m()
    {
        return 12451000;
    }

    /**
     * Returns the extras built at construction. When the settings' package name differs from the
     * package name of the context returned by t(), it first adds that package name under a key
     * from DecryptString. The bundle is changed in place, so the entry persists for later calls.
     */
    protected Bundle u()
    {
        String packageName = this.clientSettings.g();
        // If the settings' package name is null, equals returns false, so the branch runs and null
        // is stored under the key.
        if (!t().getPackageName().equals(packageName))
        {
            Bundle bundle = this.extras;
            packageName = this.clientSettings.g();
            String key = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7adb4b74e0347972a825281918ff02a2152a89ed5bdcc1f9eebc498c5ec3c006a14");
            bundle.putString(key, packageName);
        }
        return this.extras;
    }

    /**
     * Returns the same descriptor string that a() passes to queryLocalInterface and that
     * SignInServiceProxy passes to its base class.
     */
    protected String y()
    {
        String tempString  = DecryptString.decryptString("a707a28c200493e9118622fe385caf7676afa065281f5ef72b86d8dda100f7ad0b7b62c4e7d07b7c15291ab61005e84d4e8da357802ca37b5249dc52f920465b");
        return tempString;
    }

    protected String z()
    {
        String tempString = DecryptString.decryptString("a707a28c200493e9118622fe385caf76ce2264af116835d2088154094cf10eb646c3686fd379258c6341e1a3a7a7a228");
        return  tempString;
    }
}
