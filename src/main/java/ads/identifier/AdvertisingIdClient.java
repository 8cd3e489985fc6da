/*
 * Fetches an advertising ID and a limit-ad-tracking flag by binding to a remote service, then
 * reports sampled metrics about the call. The static getAdvertisingIdInfo reads its settings
 * through PrefsReader, builds a client, and calls connectToService, getInfo, reportInfo and
 * disconnect in that order. disconnect sits in a finally block, so the binding is released on both
 * success and failure. The connection, service and connected fields are guarded by the client's
 * monitor. The Watchdog thread, guarded by watchdogLock, disconnects the client when timeoutMs
 * passes without another getInfo call.
 */
package ads.identifier;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

import app.availability.AwaitingServiceConnection;
import app.availability.ServiceAvailability;
import app.availability.ServicesAvailabilityChecker;
import app.availability.ServicesUnavailableException;
import app.cache.remote.service.RemoteService;
import app.cache.remote.service.RemoteServiceStub;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * This class provides access to the advertising ID and a limit ad tracking setting.
 */
public class AdvertisingIdClient {

    /**
     * This class wraps information about the advertising ID.
     */
    public static final class Info {
        private final String advertisingId;
        private final boolean limitAdTracking;

        public Info(String advertisingId, boolean limitAdTracking) {
            this.advertisingId = advertisingId;
            this.limitAdTracking = limitAdTracking;
        }

        /**
         * Returns the advertising ID.
         */
        public final String getAdvertisingId() {
            return advertisingId;
        }

        /**
         * Returns whether the user has limit ad tracking enabled.
         */
        public final boolean getLimitAdTracking() {
            return limitAdTracking;
        }

        @Override
        public final String toString() {
            // Seven plus the ID's length is only an initial capacity hint, and the builder grows
            // if the appended parts exceed it. String.valueOf makes a null ID count as four
            // characters.
            return new StringBuilder(7 + String.valueOf(this.advertisingId).length())
                    .append(DecryptString.decryptString("74ec2cd3efd73383f99e4eed83710b03"))
                    .append(this.advertisingId)
                    .append(DecryptString.decryptString("d0018c1ae03ffaf8f9d7348f27e567a9"))
                    .append(this.limitAdTracking)
                    .toString();
        }
    }

    private final Context context;
    /**
     * Non-null only between a successful bind and disconnect; disconnect uses it to decide whether
     * an unbind is needed.
     */
    private AwaitingServiceConnection connection;
    private RemoteService service;
    private final boolean useDebugService;
    /**
     * Set true only after both the bind and the binder lookup succeed. getInfo treats false as a
     * connection closed by the watchdog or never opened.
     */
    private boolean connected;
    private final Object watchdogLock = new Object();
    /**
     * The current timeout thread, replaced under watchdogLock. It stays null until restartWatchdog
     * runs with a positive timeoutMs.
     */
    private Watchdog watchdog;
    /**
     * Idle time before the watchdog disconnects; zero or a negative value means no watchdog is
     * created.
     */
    private final long timeoutMs;

    /**
     * When useCallingAppContext is set, the application context is kept instead of the given one,
     * falling back to the given context if getApplicationContext returns null.
     */
    private AdvertisingIdClient(Context context, long timeoutMs, boolean useCallingAppContext,
                                boolean debugService) {
        Preconditions.checkNotNull(context);
        if (useCallingAppContext) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
        }

        this.context = context;
        this.connected = false;
        this.timeoutMs = timeoutMs;
        this.useDebugService = debugService;
    }

    public static Info getAdvertisingIdInfo(Context context) throws ServicesUnavailableException, IOException {

        // If the preferences can't be read, every setting falls back to its default: false, 0.0 or
        // an empty string. With keepRatio 0.0, reportInfo sends nothing unless Math.random returns
        // exactly 0.0.
        PrefsReader prefs = new PrefsReader(context);

        boolean useCallingAppContext =
                prefs.getBoolean(DecryptString.decryptString("41807020a6d8c2d8d3e3ffcedc43fec31e7e257b3e027a7dd6e7b942adbad002"), false);
        float keepRatio =
                prefs.getFloat(DecryptString.decryptString("41807020a6d8c2d8d3e3ffcedc43fec3976ff3805a638dae8431e2bd9986244eb8cfc1c1607228fb083ef032e1a9ef7a"), 0.0f);
        String sourceTag = prefs.getString(DecryptString.decryptString("b340f225b9eb18a21e674006f44b8d37ce0ebcbc8009178d787fa3666ecdf1eb7c4f880b71bb4c0f0497d2efe5ce7b96"), "");
        boolean debugService =
                prefs.getBoolean(DecryptString.decryptString("27c19014baefde45c66a29c1412b3a67dfcdb05bf3c159041a4f4a98748e98eaa9cfde30d1ab06e45d41753ee20db832"), false);

        // A timeout of -1 means no watchdog is ever started, so this one-shot client depends on
        // the finally block to disconnect.
        AdvertisingIdClient advertisingIdClient =
                new AdvertisingIdClient(context, -1, useCallingAppContext, debugService);

        try {
            long startTime = SystemClock.elapsedRealtime();
            advertisingIdClient.connectToService(false);
            Info info = advertisingIdClient.getInfo();
            // Latency covers the bind, the binder wait and both remote calls. It uses the
            // elapsed-realtime clock, so wall-clock changes don't skew it.
            long latency = SystemClock.elapsedRealtime() - startTime;
            advertisingIdClient.reportInfo(info, useCallingAppContext, keepRatio, latency, sourceTag, null);
            return info;
        } catch (Throwable exception) {
            // On failure the metrics carry a duration of -1 and the exception's class name, and
            // the original exception is rethrown unchanged.
            advertisingIdClient.reportInfo(null, useCallingAppContext, keepRatio, -1, sourceTag, exception);
            throw exception;
        } finally {
            advertisingIdClient.disconnect();
        }
    }


    /**
     * Throws ServicesUnavailableException(9) when the package isn't installed. Throws IOException
     * when the availability checker returns a code other than 0 or 2, or when the bind is refused
     * or throws.
     */
    private static AwaitingServiceConnection bindToService(Context context, boolean debugService)
            throws ServicesUnavailableException, IOException {

        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getPackageInfo(DecryptString.decryptString("9af5eea5e04e34935049f58f85f06753e23166c8463b1bddc92ae3e3c99c528d"), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServicesUnavailableException(9);
        }

        int gpsServiceStatus = ServicesAvailabilityChecker.getInstance().getErrorCode(context, ServiceAvailability.SERVICES_VERSION_CODE);
        if (gpsServiceStatus != 0 && gpsServiceStatus != 2) {
            throw new IOException(DecryptString.decryptString("3cc75d81736681262698fa6b3ac5deb08c12a65fec5a8b033200e002bb8c3fdc892b6fdcfb28f5636f82dec3c3badf66"));
        }

        // debugService selects one of two intent actions. setPackage limits resolution of the
        // intent to the named package.
        String serviceAction = debugService ? DecryptString.decryptString("a707a28c200493e9118622fe385caf7605644c1128aec13257046284213080c72ba3e2c5dd8209d227051f42bb71cbe6da3130187ee204bf37e36d8a1d0d960a") :
                DecryptString.decryptString("a707a28c200493e9118622fe385caf7605644c1128aec13257046284213080c77a946b3d5d245833c78d3793a3467d30e586bd60f1a4fadc28bcc11c38d6def5");
        AwaitingServiceConnection connection = new AwaitingServiceConnection();
        Intent serviceIntent = new Intent(serviceAction);
        serviceIntent.setPackage(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"));
        try {
            boolean bindSucceeded =
                    com.google.android.gms.common.stats.ConnectionTracker.getInstance()
                            .bindService(context, serviceIntent, connection, Context.BIND_AUTO_CREATE);
            // A false result from bindService falls through to the IOException below, while a
            // thrown error is wrapped with its cause.
            if (bindSucceeded) {
                return connection;
            }
        } catch (Throwable e) {
            throw new IOException(e);
        }
        throw new IOException(DecryptString.decryptString("1032805d2c15e18f94d52d081f9f834d40219fded75b1d136a2305abde0e4756"));
    }


    /**
     * Blocks for up to 10000 ms for the binder delivered to the connection, then wraps it as a
     * RemoteService. An interrupt and any other failure both surface as IOException, and only the
     * latter keeps the cause.
     */
    private static RemoteService obtainService(Context context, AwaitingServiceConnection connection)
            throws IOException {
        try {
            return RemoteServiceStub.asInterface(connection.awaitBinder(10000, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            throw new IOException(DecryptString.decryptString("c738396e441cd9ca297bea531a33c71df3b7ebd4568419b9ef1fa8e5faf5fcbf"));
        } catch (Throwable e) {
            throw new IOException(e);
        }
    }


    public static void setDebugMode(boolean debugMode) {}


    /**
     * Starts a background thread to report metrics about this call.
     */
    private final boolean reportInfo(
            Info info, boolean useCallingAppContext, float keepRatio, long calledDurationMs,
            String abuseLabel, Throwable exception) {

        // Math.random returns a value in [0, 1). With keepRatio 0.25, about a quarter of calls
        // pass; a ratio of 1.0 or more reports every call, and a negative ratio reports none.
        if (Math.random() > keepRatio) {
            // report this call with a probability of keepRatio
            return false;
        }

        // Only known fields are added, so a failed call omits the tracking flag and the ID length.
        Map<String, String> params = new HashMap<>();
        params.put(DecryptString.decryptString("06267fc79f69aa15cd452266869478ef"),
                useCallingAppContext ? DecryptString.decryptString("8ae0fb79b75ef89745c9eb468b4a7672") : DecryptString.decryptString("c5dd1afadb819bbd1202c37a0d096905"));
        if (info != null) {
            params.put(DecryptString.decryptString("b18b1fe35d787388c17eef927fce082dd3d4c490c77b44a59b561058bf5e2600"),
                    info.getLimitAdTracking() ? DecryptString.decryptString("8ae0fb79b75ef89745c9eb468b4a7672") : DecryptString.decryptString("c5dd1afadb819bbd1202c37a0d096905"));
        }

        if (info != null && info.getAdvertisingId() != null) {
            // Only the length of the ID is put in the parameters, not the ID itself.
            params.put(DecryptString.decryptString("65c3268417e37c07965fa7ad89fd4d09"), Integer.toString(info.getAdvertisingId().length()));
        }

        if (exception != null) {
            params.put(DecryptString.decryptString("3bdf49bc998f088bc71e7603ff4ec187"), exception.getClass().getName());
        }

        if (abuseLabel != null && !abuseLabel.isEmpty()) {
            params.put(DecryptString.decryptString("fe4d1cc47bba52838d03995825887cde"), abuseLabel);
        }

        params.put(DecryptString.decryptString("2daa826c62d2a4d656b93974e3319e5c"), DecryptString.decryptString("c1234f56584bac2bc0e2c2cef2daae0e59982bba961e4b64e756216cfd4114a7"));

        params.put(DecryptString.decryptString("82d293cd657cf8d79cdfb65961c84d41"), Long.toString(calledDurationMs));

        // Sending runs on a new thread so the caller isn't blocked by the network request. true
        // means the thread was started, not that the beacon was delivered.
        new BeaconSender(this, params).start();

        return true;
    }


    /**
     * Blocks on binding, so it must run off the main thread. Any existing connection is torn down
     * first, so only one binding is held at a time. If binding or the binder lookup throws,
     * connected stays false and the exception propagates.
     */
    private final void connectToService(boolean startWatchdog) throws ServicesUnavailableException, IOException {

        Preconditions.checkNotMainThread(DecryptString.decryptString("5cc57593e328657504e5d469c9bd34ca31d455e45b84d9c319c1970bdc2435c54f9d65817c5baaa37fd8e986c46368a6a49e36fdb3f30925876a5c6f472d2311"));
        synchronized (this) {
            if (this.connection != null) {
                this.disconnect();
            }
            this.connection = bindToService(this.context, this.useDebugService);
            this.service = obtainService(this.context, this.connection);
            this.connected = true;
            if (startWatchdog) {
                this.restartWatchdog();
            }
        }
    }


    /**
     * Counting down the old latch makes its await return true, so that thread exits without
     * disconnecting. This method then waits for it to end and starts a new watchdog only when
     * timeoutMs is positive. An interrupted join is ignored.
     */
    private final void restartWatchdog() {
        synchronized (watchdogLock) {
            if (watchdog != null) {
                watchdog.doneLatch.countDown();
                try {
                    watchdog.join();
                } catch (InterruptedException e) {
                }
            }

            if (timeoutMs > 0) {
                watchdog = new Watchdog(this, timeoutMs);
            }
        }
    }


    /**
     * Repeated calls return early, because the connection field is cleared at the end.
     */
    public final void disconnect() {

        Preconditions.checkNotMainThread(DecryptString.decryptString("5cc57593e328657504e5d469c9bd34ca31d455e45b84d9c319c1970bdc2435c54f9d65817c5baaa37fd8e986c46368a6a49e36fdb3f30925876a5c6f472d2311"));
        synchronized (this) {
            if (this.context == null || this.connection == null) {
                return;
            }
            try {
                // A connection is held only after a successful bind, so it is unbound even when
                // obtaining the service then failed and connected stayed false.
                com.google.android.gms.common.stats.ConnectionTracker.getInstance()
                        .unbindService(this.context, this.connection);
            } catch (Throwable e) {
                // Unbind failures are logged and swallowed, so the fields below are still reset.
                Log.i(DecryptString.decryptString("c1234f56584bac2bc0e2c2cef2daae0e59982bba961e4b64e756216cfd4114a7"),
                        DecryptString.decryptString("c1234f56584bac2bc0e2c2cef2daae0e52c482ac34d17b3fef7b7374541a08c71a9a51a805961b1f4f962314c9e22285"), e);
            }
            this.connected = false;
            this.service = null;
            this.connection = null;
        }
    }


    /**
     * Holds the client monitor during the remote calls, so a watchdog disconnect waits until they
     * finish. The watchdog is restarted only after the monitor is released.
     */
    public Info getInfo() throws IOException {

        Preconditions.checkNotMainThread(DecryptString.decryptString("5cc57593e328657504e5d469c9bd34ca31d455e45b84d9c319c1970bdc2435c54f9d65817c5baaa37fd8e986c46368a6a49e36fdb3f30925876a5c6f472d2311"));
        Info info;

        synchronized (this) {
            // Reconnect only if the watchdog has closed the previous connection
            if (!connected) {
                synchronized (watchdogLock) {
                    // A missing or unfinished watchdog means the client was never connected or was
                    // disconnected explicitly, and that is reported as an error instead of
                    // reconnecting.
                    if (watchdog == null || !watchdog.finished) {
                        throw new IOException(DecryptString.decryptString("c1234f56584bac2bc0e2c2cef2daae0e705b663f106068142b29ef0eb031f251808aea9d071adc7cb869bb1f078bf26f"));
                    }
                }
                try {
                    connectToService(false);
                } catch (Exception e) {
                    throw new IOException(DecryptString.decryptString("c1234f56584bac2bc0e2c2cef2daae0ea7664748bbabd7af4b35e7d5f2a3a3e5159994d9c5280503775f8d801374489e"), e);
                }

                if (!connected) {
                    throw new IOException(DecryptString.decryptString("c1234f56584bac2bc0e2c2cef2daae0ea7664748bbabd7af4b35e7d5f2a3a3e5159994d9c5280503775f8d801374489e"));
                }
            }

            Preconditions.checkNotNull(connection);
            Preconditions.checkNotNull(service);
            try {
                // The ID is taken from getVersionName and the tracking flag from checkFlag(true).
                info =
                        new Info(service.getVersionName(), service.checkFlag(true));
            } catch (RemoteException e) {
                Log.i(DecryptString.decryptString("c1234f56584bac2bc0e2c2cef2daae0e59982bba961e4b64e756216cfd4114a7"),
                        DecryptString.decryptString("92f187320d3ba1555ada7b1178707735b89dc236d54dc946dfee3db6e9be73d2"), e);
                // The RemoteException is logged but not chained into the thrown IOException.
                throw new IOException(DecryptString.decryptString("12e06a7827f37a3e26d39cd74344ba66d436b150cfc8e746e86380900871afaa"));
            }
        }

        // Restarting the watchdog here resets the idle timeout after each successful call.
        restartWatchdog();
        return info;
    }

    @Override
    protected void finalize() throws Throwable {

        // Releases the binding during finalization if the caller never called disconnect.
        this.disconnect();
        super.finalize();
    }

    /**
     * Waits on doneLatch for timeoutMillis and disconnects the client if the latch isn't counted
     * down in time or the wait is interrupted. It starts itself from the constructor.
     */
    static final class Watchdog extends Thread {
        // Timeout timer
        private WeakReference<AdvertisingIdClient> clientRef;

        private long timeoutMillis;
        CountDownLatch doneLatch;
        /**
         * Set only after this watchdog disconnected a live client; getInfo reads it to decide
         * whether a reconnect is allowed.
         */
        boolean finished;

        public Watchdog(AdvertisingIdClient client, long timeoutMillis) {

            // The weak reference keeps the watchdog from holding the client in memory, and a
            // collected client is simply skipped.
            this.clientRef = new WeakReference<>(client);
            this.timeoutMillis = timeoutMillis;
            this.doneLatch = new CountDownLatch(1);
            this.finished = false;
            this.start();
        }

        private final void disconnectClient() {
            AdvertisingIdClient client = clientRef.get();
            if (client != null) {
                client.disconnect();
                this.finished = true;
            }
        }

        @Override
        public final void run() {
            try {
                if (!this.doneLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                    // Timed out. Terminate the connection.
                    disconnectClient();
                }
            } catch (InterruptedException e) {
                // Interrupted: terminate the connection as well.
                disconnectClient();
            }
        }
    }
}
