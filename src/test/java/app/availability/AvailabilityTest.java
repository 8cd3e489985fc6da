/*
 * Robolectric tests for the availability helpers. They cover status codes as packages appear,
 * package and uid lookups, a signature check routed through a module content provider, and parcel
 * round trips of the safe-parcel types. Packages.install adds unsigned, enabled packages to the
 * shadow package manager, and Robolectric resets that state for each test.
 */
package app.availability;

import static app.parcel.Parcels.roundTrip;
import static app.availability.Packages.install;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.os.Parcel;

import com.google.android.gms.common.internal.o0;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.cache.wrapper.ObjectWrapperImpl;
import com.fensabex.solitare.R;
import host.gms.CertificateVerifierHost;
import host.gms.ModuleProviderHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
    /** Tokens the code asks for: the Play services and Play Store packages, the verifier module. */
    private static final String SERVICES = "a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812";
    private static final String STORE = "9af5eea5e04e34935049f58f85f06753e23166c8463b1bddc92ae3e3c99c528d";
    private static final String VERIFIER = "a707a28c200493e9118622fe385caf7622fe9e00b198c3566fda42fa7bfad0cf"
            + "e53ec69c4a68f4352a1503371ed7a37a";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void availabilityReportsWhatIsMissingOrUnsigned() {
        // Checks that the library's numbered id resolves to the same string as the app's generated
        // resource.
        assertEquals("The unknown-issue string is at its numbered id",
                app.getString(R.string.common_google_play_services_unknown_issue),
                app.getString(ResourceIds.common_google_play_services_unknown_issue));
        assertEquals(9, ServicesAvailabilityChecker.getInstance().getErrorCode(app, 12451000));
        // Installing only the store package changes the result from the earlier call.
        install(STORE, 1);
        assertEquals(1, ServiceAvailability.isGooglePlayServicesAvailable(app, 12451000));
        // Adding services at the required version code but with no signatures brings back the
        // first call's code.
        install(SERVICES, 12451000);
        assertEquals(9, ServiceAvailability.isGooglePlayServicesAvailable(app, 12451000));

        // Removing the app's manifest metadata makes the check throw IllegalStateException, even
        // with a minimum version of 0.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = null;
        assertThrows(IllegalStateException.class, () -> ServiceAvailability.isGooglePlayServicesAvailable(app, 0));
    }

    @Test
    public void packageAndUidHelpers() {
        // With nothing installed the version is 0, there is no package context or resources, and
        // error 1 is not resolvable.
        assertEquals(0, ServiceAvailability.getInstalledVersionCode(app));
        assertNull(ServiceAvailability.createGooglePackageContext(app));
        assertNull(ServiceAvailability.getGoogleResources(app));
        assertFalse(ServiceAvailability.isUserResolvable(app, 1));

        // An open installer session naming the services package is created so the resolvable
        // checks below see a pending install.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(SERVICES);
        try {
            // createSession declares IOException, which is turned into a test failure here.
            app.getPackageManager().getPackageInstaller().createSession(params);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertTrue("A pending install can be resolved", ServiceAvailability.isUserResolvable(app, 1));
        assertTrue(ServiceAvailability.isUserResolvable(app, 18));
        assertFalse(ServiceAvailability.isUserResolvable(app, 9));

        install(SERVICES, 12451000);
        assertEquals(12451000, ServiceAvailability.getInstalledVersionCode(app));
        // Uid 10077 maps to two packages and the check finds the services name among them, while
        // uid 10078 has no packages.
        shadowOf(app.getPackageManager()).setPackagesForUid(10077, "other", SERVICES);
        assertTrue(ServiceAvailability.isPackageAllowedForUid(app, 10077, SERVICES));
        assertFalse(ServiceAvailability.isPackageAllowedForUid(app, 10078, SERVICES));
        assertFalse("Unsigned, it is not trusted", com.google.android.gms.common.util.UidVerifier.a(app, 10077));
    }

    @Test
    public void remoteCertificateCheckThroughTheModuleProvider() {
        // The two certificates differ at index 3, and only trusted is later registered with the
        // host.
        byte[] trusted = new byte[40];
        trusted[3] = 7;
        byte[] other = new byte[40];
        install("signed.app", 1, new Signature(trusted));
        install("other.app", 1, new Signature(other));
        shadowOf(app.getPackageManager()).setPackagesForUid(10080, "signed.app");
        shadowOf(app.getPackageManager()).setPackagesForUid(10081, "other.app");
        // The verifier is fetched before the provider exists, and the same instance later returns
        // true for uid 10080, so this failed lookup is not kept.
        SignatureVerifier verifier = SignatureVerifier.getInstance(app);
        assertFalse("No module provider", verifier.isUidGoogleSigned(10080));

        CertificateVerifierHost host = new CertificateVerifierHost();
        host.trust(trusted);
        // Registers a module provider under the services package's authority that serves the
        // verifier module through the host.
        Robolectric.setupContentProvider(ModuleProviderHost.class, SERVICES).serve(VERIFIER, 3, host);
        assertTrue(verifier.isUidGoogleSigned(10080));
        assertFalse(verifier.isUidGoogleSigned(10081));
        assertFalse("No package for the uid", verifier.isUidGoogleSigned(10082));
    }

    @Test
    public void parcelablesSurviveAParcel() {
        // FLAG_IMMUTABLE is required for a PendingIntent on newer platform levels; this resolution
        // is what makes hasResolution true after the round trip.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("fix"),
                PendingIntent.FLAG_IMMUTABLE);
        ConnectionResult result = new ConnectionResult(6, resolution, "needs a fix");
        ConnectionResult back = roundTrip(result, ConnectionResult.CREATOR);
        assertEquals(result, back);
        assertTrue(back.hasResolution());
        assertEquals("needs a fix", back.getErrorMessage());

        // A Feature built with -1 still reads back its name and version, and the one built with 9
        // compares equal as a whole.
        Feature feature = roundTrip(new Feature("maps", 3, -1), Feature.CREATOR);
        assertEquals("maps", feature.getName());
        assertEquals(3, feature.getVersion());
        assertEquals(new Feature("maps", 3, 9), roundTrip(new Feature("maps", 3, 9), Feature.CREATOR));

        byte[] key = new byte[30];
        key[29] = 5;
        CertificateRequest request = roundTrip(new CertificateRequest("some.app", new ByteCertificate(key), true, false),
                CertificateRequest.CREATOR);
        // Writes the request into a fresh parcel and walks its safe-parcel fields by hand to check
        // the wire order: package name, certificate binder, then two booleans.
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // validateObjectHeader returns where the object ends; the final assertion compares this
        // with the read position to show no field was left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int header = SafeParcelReader.readHeader(parcel);
        assertEquals("some.app", SafeParcelReader.createString(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        try {
            // The certificate field is read as an IBinder and unwrapped back to the original key
            // bytes.
            assertArrayEquals(key, (byte[]) ObjectWrapperImpl.unwrap(o0.a(SafeParcelReader.readIBinder(parcel, header)).b()));
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        assertTrue(SafeParcelReader.readBoolean(parcel, SafeParcelReader.readHeader(parcel)));
        assertFalse(SafeParcelReader.readBoolean(parcel, SafeParcelReader.readHeader(parcel)));
        assertEquals(end, parcel.dataPosition());
        parcel.recycle();
    }
}
