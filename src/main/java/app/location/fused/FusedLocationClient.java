/*
 * Forwards location work from this client to a LocationClientManager built from the context and
 * the inherited serviceHandle. Requests and the teardown in a() lock on that manager, so a request
 * cannot run while updates are being removed. getLastLocation and removeLocationUpdates call the
 * manager without that lock. In a(), cleanup runs only when c() returns true, and the superclass
 * a() runs after it either way.
 */
package app.location.fused;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

public final class FusedLocationClient extends LocationClient {

    /**
     * Created once per client and also used as the lock for requests and teardown.
     */
    private final LocationClientManager locationStore;

    public FusedLocationClient(Context context, Looper serviceLooper, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 failureListener, String clientPackage, com.google.android.gms.common.internal.ClientSettings clientSettings) {
        super(context, serviceLooper, callbacks, failureListener, clientPackage, clientSettings);
        this.locationStore = new LocationClientManager(context, serviceHandle);
    }

    public final Location getLastLocation() throws RemoteException {
        // Reads through the manager without taking its lock.
        return locationStore.getLastLocation();
    }

    @Override
    public final void a() {
        synchronized (locationStore) {
            if (c()) {
                try {
                    locationStore.removeAllUpdates();
                    locationStore.resetMockMode();
                } catch (Exception e) {
                    // Failures are logged and swallowed so that super.a() below still runs.
                    Log.e(
                            DecryptString.decryptString("94361dd26daf9c927b0c957dc26f827f31f24d74bbfb6eba3601217cc359be3a"),
                            DecryptString.decryptString("c3795d386d2a8892e8c045ba74a6daec0187aaa9988f8be7a70c0f09c9abcff9aaf85c27f30026ce1b9ffac58b108413fc7d8db2ddedf081779ccce44e683fc0"),
                            e
                    );
                }
            }
            // Runs inside the lock whether or not c() was true or cleanup failed.
            super.a();
        }
    }

    public final void removeLocationUpdates(com.google.android.gms.common.api.internal.ListenerHolder.a_2<com.google.android.gms.location.LocationListener> listenerKey, StatusListener clientCallback) {
        locationStore.removeLocationUpdates(listenerKey, clientCallback);
    }

    public final void requestLocationUpdates(LocationRequest request, com.google.android.gms.common.api.internal.ListenerHolder<com.google.android.gms.location.LocationListener> holder, StatusListener statusListener) {
        synchronized (locationStore) {
            locationStore.requestLocationUpdates(request, holder, statusListener);
        }
    }
}
