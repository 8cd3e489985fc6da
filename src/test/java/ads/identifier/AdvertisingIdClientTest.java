/*
 * Robolectric tests for the advertising-id lookup. The lookup must refuse to run on the main
 * thread; off it, missing or unusable Play services must surface as specific exceptions.
 * failureOffMainThread runs the lookup on a worker and unwraps the ExecutionException so tests see
 * the real cause. The last test checks that the settings reader returns each caller default when
 * nothing is stored.
 */
package ads.identifier;

import static app.availability.Packages.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.availability.ServicesUnavailableException;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdClientTest {
    /** Tokens the code asks for: the Play services and Play Store packages. */
    private static final String SERVICES = "a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812";
    private static final String STORE = "9af5eea5e04e34935049f58f85f06753e23166c8463b1bddc92ae3e3c99c528d";

    /** The message of the IOException that the availability check's refusal throws. */
    private static final String UNAVAILABLE = "3cc75d81736681262698fa6b3ac5deb08c12a65fec5a8b03"
            + "3200e002bb8c3fdc892b6fdcfb28f5636f82dec3c3badf66";

    private final Application app = RuntimeEnvironment.getApplication();

    /** What getAdvertisingIdInfo throws when called off the main thread. */
    private Throwable failureOffMainThread() throws InterruptedException {
        Callable<AdvertisingIdClient.Info> call = () -> AdvertisingIdClient.getAdvertisingIdInfo(app);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // get blocks until the task ends; a normal return means nothing was thrown, which the
            // next line turns into a test failure.
            worker.submit(call).get();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            return e.getCause();
        } finally {
            // Shutting down lets the single worker thread end after each call instead of leaving
            // one thread per use.
            worker.shutdown();
        }
    }

    @Test
    public void refusedOnTheMainThread() {
        // Robolectric runs the test body on the main looper thread, so this direct call hits the
        // main-thread check.
        assertThrows(IllegalStateException.class, () -> AdvertisingIdClient.getAdvertisingIdInfo(app));
    }

    @Test
    public void unavailableWithoutTheStorePackageAndUnsignedServices() throws InterruptedException {
        Throwable missing = failureOffMainThread();
        assertTrue(missing instanceof ServicesUnavailableException);
        // Nothing is installed yet, so this checks the code reported for that state.
        assertEquals(9, ((ServicesUnavailableException) missing).errorCode);

        // Installing both packages without signatures moves the failure past the missing-package
        // check to the refusal IOException.
        install(STORE, 80837300);
        install(SERVICES, 12451000);
        Throwable refused = failureOffMainThread();
        assertTrue(refused instanceof IOException);
        assertEquals("The availability check's refusal", UNAVAILABLE, refused.getMessage());
    }

    @Test
    public void missingSettingsGiveTheCallersDefaults() {
        // Without the Play services package there are no stored settings to read.
        PrefsReader prefs = new PrefsReader(app);
        assertTrue(prefs.getBoolean("key", true));
        assertFalse(prefs.getBoolean("key", false));
        assertEquals(0.5f, prefs.getFloat("key", 0.5f), 0f);
        assertEquals("tag", prefs.getString("key", "tag"));
    }
}
