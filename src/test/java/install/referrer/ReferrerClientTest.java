/*
 * Tests ReferrerClient's connection lifecycle with a Robolectric package manager and a
 * ReferrerServiceHost bound in place of the store's service. installStore registers the store
 * package with a chosen version code and its service. connect starts a connection, idles the main
 * looper so the callback runs, and returns the one response code. The codes seen are 0 once
 * connected, 1 when the bind is refused, and 2 when the service is absent or the store is too old.
 * A second connect after endConnection gives 3.
 */
package install.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import host.store.ReferrerServiceHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferrerClientTest {
    /** Tokens the client binds with and checks: the store package, its service class, the action. */
    private static final String STORE = "9af5eea5e04e34935049f58f85f06753e23166c8463b1bddc92ae3e3c99c528d";
    private static final String SERVICE = "a707a28c200493e9118622fe385caf76e308d92d644faf1f8add264a1d7a9844"
            + "d56d212e524cc37d6913802474f4074eb119ee3d8dbaf4fc176118945dc8a898bb745c6761913104c51407bbee644195";
    private static final String ACTION = "a707a28c200493e9118622fe385caf76185939d47634271ca8203e16a116e027"
            + "d1ec84f8452958d308fb81d175eb7280b75540e107eb255ef1f9b7b8faebb5ba";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records every callback in order; a disconnect is stored as -1, a code none of these tests
     * expects, so an early disconnect fails the check in connect.
     */
    private static final class Outcomes implements StateListener {
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            codes.add(responseCode);
        }

        @Override
        public void onInstallReferrerServiceDisconnected() {
            codes.add(-1);
        }
    }

    private void installStore(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = STORE;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = STORE;
        ServiceInfo service = new ServiceInfo();
        service.packageName = STORE;
        service.name = SERVICE;
        service.applicationInfo = info.applicationInfo;
        info.services = new ServiceInfo[] {service};
        // Installing the package with its service makes the store visible to the client; without
        // it the client answers 2, as the first half of featureNotSupported shows.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private int connect(ReferrerClient client) {
        Outcomes outcomes = new Outcomes();
        client.startConnection(outcomes);
        // Idling runs the queued main-thread work, including the bind callback; the size check
        // then fails if a callback is missing or arrives twice.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, outcomes.codes.size());
        return outcomes.codes.get(0);
    }

    @Test
    public void connectsAndReadsTheHostsReferrer() throws Exception {
        // 80837300 is accepted here while 80837299 gives 2 in featureNotSupported, so the client's
        // lowest accepted version code is 80837300.
        installStore(80837300);
        ReferrerServiceHost host = new ReferrerServiceHost();
        // The host holds a referrer for this app's package with click and install-begin times in
        // seconds; the details read below must return these three values unchanged.
        host.hold(app.getPackageName(), "utm_source=test", 1700000000L, 1700000100L);
        // Binding to the store's service component returns the host binder, so the client's calls
        // reach the host in the same process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(STORE, SERVICE), host);

        ReferrerClient client = ReferrerClient.newBuilder(app).build();
        assertEquals(0, connect(client));
        assertTrue(client.isReady());
        ReferrerDetails details = client.getInstallReferrer();
        assertEquals("utm_source=test", details.getReferrerString());
        assertEquals(1700000000L, details.getReferrerClickTimestampSeconds());
        assertEquals(1700000100L, details.getInstallBeginTimestampSeconds());

        client.endConnection();
        assertFalse(client.isReady());
        // The same client, once ended, does not connect again: the second connect yields 3, not 0.
        assertEquals(3, connect(client));
    }

    @Test
    public void serviceUnavailableWhenTheBindIsRefused() {
        installStore(80837300);
        // Makes bindService fail for the client's action, so setup reports 1 and the client stays
        // not ready.
        shadowOf(app).declareActionUnbindable(ACTION);
        ReferrerClient client = ReferrerClient.newBuilder(app).build();
        assertEquals(1, connect(client));
        assertFalse(client.isReady());
    }

    @Test
    public void featureNotSupportedWithoutTheServiceOrWithAnOldStore() {
        assertEquals(2, connect(ReferrerClient.newBuilder(app).build()));
        installStore(80837299);
        assertEquals(2, connect(ReferrerClient.newBuilder(app).build()));
    }

    @Test
    public void misuseFails() {
        // A null context is rejected when the client is built.
        assertThrows(IllegalArgumentException.class, () -> ReferrerClient.newBuilder(null).build());
        ReferrerClient client = ReferrerClient.newBuilder(app).build();
        // Asking for the referrer before any connection throws IllegalStateException.
        assertThrows(IllegalStateException.class, client::getInstallReferrer);
    }
}
