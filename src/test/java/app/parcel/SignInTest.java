/*
 * Drives the sign-in client under Robolectric against a service bound through the shadow
 * application. It checks how an account is resolved from stored preferences, from a saved session
 * default or not at all, and that the parcelable request and response types survive a parcel. Each
 * test builds a GoogleApiClient and adds the sign-in API with one Seen instance as both connection
 * callbacks and failure listener. It then idles the main looper so that binding and callbacks run
 * before it asserts on Seen's fields. The stored-account reader is reset before each test because
 * it is cached across tests in the process.
 */
package app.parcel;

import static app.parcel.Parcels.roundTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import app.availability.ConnectionResult;
import app.signin.SignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.j1;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.m;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;

import host.gms.SignInServiceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /** Tokens the code asks for: the Play services package, the sign-in action, the stored-account prefs. */
    private static final String SERVICES = "a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812";
    private static final String ACTION = "a707a28c200493e9118622fe385caf76ce2264af116835d2088154094cf10eb646c3686fd379258c6341e1a3a7a7a228";
    private static final String PREFS = "a707a28c200493e9118622fe385caf769e31adaaf6c54aee7b5f3b1efb458f3f";
    private static final String ID_KEY = "368fd2d8e3a59258af4a38bcc54dadd0da21f0ba94b64c6f412af33852419c01";
    /**
     * Used as a prefix: storeAccount writes the account JSON under this key followed by the id,
     * while ID_KEY holds the id itself.
     */
    private static final String ACCOUNT_KEY = "31dcf5fa5e87f9d69fa6cfdebffc2ba4f2c9fd7359c64a8a57b66581218bb8eb"
            + "6d40d4e82cf71eae167bd3ee73921704";

    /**
     * The application context is used both for binding the service and for the preferences the
     * reader consults.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** What the GoogleApiClient callbacks and the sign-in listener were told. */
    private static final class Seen implements GoogleApiClient.b_2, GoogleApiClient.c_2, j1.a_2 {
        /**
         * a(Bundle) sets this and a(int) clears it, so it reflects the last of those two calls.
         */
        boolean connected;
        /**
         * Holds the last ConnectionResult passed to a(ConnectionResult); a test resets it to null
         * when it needs to see only a later failure.
         */
        ConnectionResult failure;
        /**
         * Whatever the client passes to a(m); the resolve tests read it after idling.
         */
        m accessor;

        @Override public void a(Bundle hint) { connected = true; }
        @Override public void a(int cause) { connected = false; }
        @Override public void a(ConnectionResult result) { failure = result; }
        @Override public void a(m accountAccessor) { accessor = accountAccessor; }
    }

    /**
     * One instance serves every callback of a test, and JUnit makes a new test object per test, so
     * nothing carries over between tests.
     */
    private final Seen seen = new Seen();

    /** The stored-account reader is a process singleton holding the first test's preferences. */
    @Before
    public void forgetStoredAccountReader() throws ReflectiveOperationException {
        // The field is static, so set below takes null as its target; setAccessible lets the write
        // through whatever access the field declares.
        java.lang.reflect.Field single = com.google.android.gms.auth.api.signin.a.Storage.class.getDeclaredField("d");
        single.setAccessible(true);
        single.set(null, null);
    }

    private void register(IBinder service) {
        // Robolectric answers a bindService call for an intent with exactly this action and
        // package by connecting to the given component and binder; with no registration the bind
        // fails, which the no-service test depends on.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setPackage(SERVICES),
                new ComponentName(SERVICES, "SignInService"), service);
    }

    private SignInClientImpl client(Account account) {
        // The account passed into ClientSettings is the only thing tests vary here, either null or
        // a fixed account.
        GoogleApiClient apiClient = new GoogleApiClient(app, Looper.getMainLooper(), new ClientSettings(account, app.getPackageName(), null, 7));
        // addApi returns the API's client, which the tests cast to SignInClientImpl; seen is
        // registered both as connection callbacks and as failure listener.
        return (SignInClientImpl) apiClient.addApi(SignInApi.SIGN_IN_API, null, seen, seen);
    }

    private void storeAccount(String id, String json) {
        // Uses commit, not apply, so both values are on disk before the reader looks them up in
        // the same test; for id 42 the JSON goes under ACCOUNT_KEY + "42".
        app.getSharedPreferences(PREFS, 0).edit().putString(ID_KEY, id).putString(ACCOUNT_KEY + id, json).commit();
    }

    private static void idle() {
        // Runs every message queued on the paused main looper; binding, connection callbacks and
        // resolution results arrive only when this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signsInWithTheStoredAccount() throws Exception {
        storeAccount("42", "{\"id\":\"42\",\"email\":\"ann@example.org\"}");
        register(new SignInServiceHost());
        SignInClientImpl client = client(null);
        // connected only turns true after the idle below delivers the callback, not during this
        // call.
        client.a(new com.google.android.gms.common.internal.b_2.d_2());
        idle();
        assertTrue(seen.connected);

        // No account was given to the client, so the resolved account has to come from the
        // preferences written above; j1 wraps seen so the answer lands in seen.accessor.
        client.resolveAccount(new j1(seen));
        idle();
        Account resolved = seen.accessor.a();
        assertEquals("ann@example.org", resolved.name);
        // Compares against the type b() yields on an all-null ClientSettings, so the test does not
        // hard-code that type.
        assertEquals(new ClientSettings(null, null, null, null).b().type, resolved.type);
    }

    @Test
    public void withoutStoredAccountTheSessionDefaultDecides() {
        register(new SignInServiceHost());
        SignInClientImpl client = client(new Account("bob@example.org", "example"));
        // These tests call signOut and idle before resolving; with a registered service,
        // resolveAccount is then accepted, while without one it throws IllegalStateException.
        client.signOut();
        idle();

        client.resolveAccount(new j1(seen));
        idle();
        // With no stored account and no saved default, resolution reports code 4 even though the
        // client was built with an account.
        assertEquals(4, seen.failure.getErrorCode());

        Binder binder = new Binder();
        // A local m whose a() returns null; only its identity matters, because the accessor handed
        // back must be this very object.
        m saved = new m() {
            @Override public Account a() { return null; }
            @Override public IBinder asBinder() { return binder; }
        };
        // attachInterface makes queryLocalInterface on this binder with the m descriptor return
        // saved itself, so an in-process conversion of the binder yields the same object that
        // assertSame checks.
        binder.attachInterface(saved, m.DESCRIPTOR);
        // After this save, the next resolve hands back saved unchanged instead of failing.
        client.saveDefaultAccount(saved, false);
        client.resolveAccount(new j1(seen));
        idle();
        assertSame(saved, seen.accessor);

        // Cleared so the assertion below sees only the failure from the resolve made after
        // clearing.
        seen.failure = null;
        // Clearing the default returns resolution to the first step's outcome, code 4 again.
        client.clearDefaultAccount();
        client.resolveAccount(new j1(seen));
        idle();
        assertEquals(4, seen.failure.getErrorCode());
    }

    @Test
    public void storedAccountIsReadBack() {
        storeAccount("7", "{\"id\":\"7\",\"email\":\"cy@example.org\"}");
        // Storage.a(app) gives the reader, and its a() parses the stored JSON into a
        // GoogleSignInAccount.
        GoogleSignInAccount stored = com.google.android.gms.auth.api.signin.a.Storage.a(app).a();
        assertEquals("7", stored.getId());
        assertEquals("cy@example.org", stored.getEmail());

        // Overwrites the same keys with unparseable JSON; the reader then yields null rather than
        // throwing.
        storeAccount("7", "{not json");
        assertNull(com.google.android.gms.auth.api.signin.a.Storage.a(app).a());
    }

    @Test
    public void parcelablesSurviveAParcel() {
        // In one process a Parcel carries a Binder by reference, so this exact object must come
        // back out of the round trip.
        Binder accessor = new Binder();
        // Nests a ResolveAccountResponse with error 4 inside a ResultParcel with a success result,
        // so both levels are checked after one trip.
        ResultParcel result = roundTrip(new ResultParcel(1, new ConnectionResult(0), new ResolveAccountResponse(accessor, new ConnectionResult(4))), ResultParcel.CREATOR);
        assertTrue(result.getConnectionResult().isSuccess());
        assertEquals(4, result.getAccountAccessor().getConnectionResult().getErrorCode());
        assertSame(accessor, result.getAccountAccessor().getAccountAccessor().asBinder());

        GoogleSignInAccount signedIn = new GoogleSignInAccount("1", "dee@example.org");
        Account account = new Account("dee@example.org", "example");
        // Checks that SignInRequest writes exactly what it read: write, rewind, read into a new
        // object, write that into a second parcel, then compare the raw bytes of both.
        Parcel first = Parcel.obtain();
        new SignInRequest(new ResolveAccountRequest(account, 3, signedIn)).writeToParcel(first, 0);
        first.setDataPosition(0);
        Parcel second = Parcel.obtain();
        SignInRequest.CREATOR.createFromParcel(first).writeToParcel(second, 0);
        // Comparing the Arrays.toString forms makes a failure message show both byte sequences.
        assertEquals(java.util.Arrays.toString(first.marshall()), java.util.Arrays.toString(second.marshall()));
        first.recycle();
        second.recycle();

        // The same request is round-tripped on its own to check each getter, including that
        // session id 3 survives.
        ResolveAccountRequest request = roundTrip(new ResolveAccountRequest(account, 3, signedIn), ResolveAccountRequest.CREATOR);
        assertEquals(account, request.getAccount());
        assertEquals(3, request.getSessionId());
        assertEquals("dee@example.org", request.getSignInAccount().getEmail());

        // After the trip, c() returns the shared Status constant itself, checked by identity
        // rather than equality.
        assertSame(Status.RESULT_SUCCESS, roundTrip(new SignInResponse(), SignInResponse.CREATOR).c());
        assertSame(Status.RESULT_INTERNAL_ERROR, roundTrip(new SignInResponse(2, 4, null), SignInResponse.CREATOR).c());
        // Status is compared with equals, so a new but equal instance passes.
        assertEquals(new Status(8, "late"), roundTrip(new Status(8, "late"), Status.CREATOR));
    }

    @Test
    public void withoutTheServiceTheClientIsNotConnected() {
        // No register call, so the shadow has no service for the bind intent.
        SignInClientImpl client = client(null);
        client.signOut();
        idle();
        assertFalse(client.c());
        // With nothing to bind, the connection attempt ends in the failure callback with code 1,
        // and resolveAccount then refuses to run on the unconnected client.
        assertEquals(1, seen.failure.getErrorCode());
        assertThrows(IllegalStateException.class, () -> client.resolveAccount(new j1(seen)));
    }

    @Test
    public void aDeadServiceFailsTheSignIn() {
        // Binding succeeds with this binder, but every transaction on it throws
        // DeadObjectException.
        register(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                throw new DeadObjectException();
            }
        });
        SignInClientImpl client = client(null);
        client.signOut();
        idle();
        client.resolveAccount(new j1(seen));
        idle();
        // The remote failure reaches seen as a failure with code 8 instead of as an exception in
        // the test.
        assertEquals(8, seen.failure.getErrorCode());
    }
}
