package app.location.fused;

import android.content.Context;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Tracks this client's registrations for location updates and forwards each change to the service
 * held by the ServiceHandle. Listener registrations map a ListenerHolder key to a
 * LocationUpdateRelay, and the service sees the relay's binder. Callback relays and pending-intent
 * relays have their own maps, which removeAllUpdates also drains. Each map is guarded by locking
 * the map itself. Every public method except removeAllUpdates and resetMockMode calls
 * checkConnected first. mockMode records the last value sent, so resetMockMode only calls the
 * service when this manager turned mock mode on.
 */
public final class LocationClientManager {
    private final Context context;
    private final ServiceHandle<FusedLocationService> service;
    private boolean mockMode = false;
    /**
     * Keys come from holder.b(), so two holders that give equal keys share one relay.
     */
    private final Map<ListenerHolder.a_2<LocationListener>, LocationUpdateRelay> listeners = new HashMap<>();
    private final Map<ListenerHolder.a_2<Object>, PendingIntentRelay> pendingIntentListeners = new HashMap<>();
    private final Map<ListenerHolder.a_2<LocationCallback>, LocationCallbackRelay> callbackListeners = new HashMap<>();

    public LocationClientManager(Context context, ServiceHandle<FusedLocationService> service) {
        this.context = context;
        this.service = service;
    }

    /**
     * Returns the relay already stored under the holder's key, or creates one. A relay that
     * already exists is not given the new holder; it keeps the holder it was created with.
     */
    private final LocationUpdateRelay getOrCreateRelay(ListenerHolder<LocationListener> holder) {
        synchronized (this.listeners) {
            LocationUpdateRelay relay = this.listeners.get(holder.b());
            if (relay == null) relay = new LocationUpdateRelay(holder);

            this.listeners.put(holder.b(), relay);
            return relay;
        }
    }

    public final Location getLastLocation() throws RemoteException {
        // A disconnected handle fails here, before any binder call is made.
        service.checkConnected();
        return service.getService().getLastLocation(this.context.getPackageName());
    }

    public final void removeLocationUpdates(ListenerHolder.a_2<LocationListener> key, StatusListener statusListener) {
        service.checkConnected();
        // A null key fails after the connection check and before the map is touched.
        Preconditions.checkNotNull(key, DecryptString.decryptString("2c96a5a7162c498f90fb04fbc77dbee92189b520065cb07837a6be11bc50c671"));
        synchronized (this.listeners) {
            // Removal and unregistration share the lock that getOrCreateRelay takes, so a relay
            // being removed is not handed out again.
            LocationUpdateRelay relay = this.listeners.remove(key);

            // An unknown key is ignored: nothing is sent, and statusListener is never called, so a
            // caller waiting on it gets no result.
            if (relay != null) {
                relay.removeListener();
                service.getService().sendListenerUpdate(LocationListenerUpdate.forLocationListener(relay, statusListener));
            }
        }
    }

    public final void requestLocationUpdates(LocationRequest locationRequest, ListenerHolder<LocationListener> holder, StatusListener statusListener) {
        service.checkConnected();
        // For a key that is already registered, the existing relay is reused, so asking again
        // sends the service the same binder with the new request.
        IInterface relay = this.getOrCreateRelay(holder);
        // Sent outside the lock, with operation 1; the status listener binder may be null.
        service.getService().sendListenerUpdate(new LocationListenerUpdate(1, LocationRequestInternal.createFromRequest(locationRequest), relay.asBinder(), null, null, statusListener != null ? statusListener.asBinder() : null));
    }

    public final void setMockMode(boolean enabled) {
        service.checkConnected();
        service.getService().setMockMode(enabled);
        // The flag changes only after the remote call returns, so if the call throws, the recorded
        // mode stays as it was.
        mockMode = enabled;
    }

    /**
     * Unregisters everything this manager knows about, with no connection check and no status
     * listener, and empties each map. The three maps are locked one after another, never together.
     * If a send throws, the map being drained is not cleared and the later maps are not reached.
     */
    public final void removeAllUpdates() {
        synchronized (this.listeners) {
            for (LocationUpdateRelay relay : this.listeners.values()) {
                if (relay != null) {
                    service.getService().sendListenerUpdate(LocationListenerUpdate.forLocationListener(relay, null));
                }
            }
            this.listeners.clear();
        }

        synchronized (this.callbackListeners) {
            for (LocationCallbackRelay relay : this.callbackListeners.values()) {
                if (relay != null) {
                    service.getService().sendListenerUpdate(LocationListenerUpdate.forLocationCallback(relay, null));
                }
            }
            this.callbackListeners.clear();
        }

        synchronized (this.pendingIntentListeners) {
            Iterator<PendingIntentRelay> iterator = this.pendingIntentListeners.values().iterator();
            while (iterator.hasNext()) {
                IInterface relay = iterator.next();
                if (relay != null) {
                    // Pending-intent relays use LocationRequestUpdate with operation 2 and
                    // no request list.
                    service.getService().sendRequestUpdate(new LocationRequestUpdate(2, null, relay.asBinder(), null));
                }
            }
            this.pendingIntentListeners.clear();
        }
    }

    public final void resetMockMode() {
        // Nothing is sent unless this manager last set mock mode on, so the default state costs no
        // binder call.
        if (mockMode) {
            setMockMode(false);
        }
    }
}
