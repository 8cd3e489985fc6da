/*
 * Robolectric tests of FusedLocationApiImpl against a GoogleApiClient whose location service is
 * bound to this test's LocationServiceHost. buildClient makes a client on the main looper with
 * LocationServices.API. connect maps the ACTION intent in the SERVICES package to the host,
 * connects, and drains the main looper so the binding completes. Locations are injected through
 * ShadowLocationManager, whose registered listeners track each request, and the main looper is
 * drained after every step because delivery is posted there. The last tests cover
 * LocationCallbackRelay on its own and the parcel round trip of LocationRequestInternal.
 */
package app.location.fused;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import host.gms.LocationServiceHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class FusedLocationTest {
    /** Tokens the code asks for: the Play services package and the location client's action. */
    private static final String SERVICES = "a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812";
    private static final String ACTION = "a707a28c200493e9118622fe385caf767458ffbfdd6989007ef391cf7616a6b5d57163e128662e4caf0fec32ed286901a51c7039da9ef91a230bf3ed30e5b0b712370ac99859b33e5e63ed9d7706ae8b";

    private final Application app = RuntimeEnvironment.getApplication();
    private final FusedLocationApiImpl api = new FusedLocationApiImpl();
    /**
     * Locations are injected here, and its listener list shows what the service registered on the
     * platform.
     */
    private final ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
    private final List<Location> seen = new ArrayList<>();
    private final List<Looper> seenOn = new ArrayList<>();
    /**
     * Records the looper of each call, so tests can check on which thread locations arrive.
     */
    private final com.google.android.gms.location.LocationListener listener = location -> {
        seen.add(location);
        seenOn.add(Looper.myLooper());
    };
    private GoogleApiClient client;

    @Before
    public void buildClient() {
        client = new GoogleApiClient(app, Looper.getMainLooper(), new ClientSettings(null, app.getPackageName(), null, null));
        client.addApi(LocationServices.API, null, null, null);
    }

    private void connect() {
        // Without this mapping the bind finds no service, as withoutTheServiceCallsFail shows.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setPackage(SERVICES),
                new ComponentName(SERVICES, "LocationService"), new LocationServiceHost(app));
        client.connect();
        // Connection callbacks run on the main looper, so it is drained before any API call.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void simulate(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setTime(System.currentTimeMillis());
        locations.simulateLocation(location);
        // Delivery to listeners is posted, so the looper is drained before assertions.
        idle();
    }

    private f<Status> request(com.google.android.gms.location.LocationListener target) {
        // Every request uses the same priority and a zero interval, so each simulated fix is
        // passed on.
        return api.requestLocationUpdates(client, new LocationRequest().setPriority(100).setInterval(0), target);
    }

    @Test
    public void lastLocationComesFromTheService() {
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(48.5);
        last.setTime(1000);
        // Set before connecting; the service answers getLastLocation from this GPS fix.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        connect();
        assertEquals(48.5, api.getLastLocation(client).getLatitude(), 0);
    }

    @Test
    public void requestedUpdatesReachTheListenerOnItsLooper() {
        connect();
        assertTrue(request(listener).a(1, TimeUnit.SECONDS).isSuccess());
        simulate(1);
        simulate(2);
        assertEquals(2, seen.size());
        assertEquals(1, seen.get(0).getLatitude(), 0);
        assertEquals(2, seen.get(1).getLatitude(), 0);
        // Both fixes arrive on the main looper, the one the client was built with.
        assertEquals(Looper.getMainLooper(), seenOn.get(0));
        assertEquals(Looper.getMainLooper(), seenOn.get(1));
    }

    @Test
    public void removedListenerGetsNoMoreLocations() {
        connect();
        request(listener);
        assertTrue(api.removeLocationUpdates(client, listener).a(1, TimeUnit.SECONDS).isSuccess());
        simulate(3);
        assertTrue(seen.isEmpty());
        // The service also unregistered its platform listener, not just the relay.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        // A listener that is not registered: nothing is sent and no result comes.
        assertEquals(15, api.removeLocationUpdates(client, listener).a(10, TimeUnit.MILLISECONDS).c().getStatusCode());
    }

    @Test
    public void disconnectRemovesEveryListener() {
        connect();
        request(listener);
        request(location -> seen.add(location));
        // Each request adds one platform listener, and disconnect clears them all.
        assertEquals(2, locations.getLocationUpdateListeners().size());
        client.disconnect();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        simulate(4);
        assertTrue(seen.isEmpty());
        assertFalse(client.isConnected());
    }

    @Test
    public void callbackRelayTellsItsListenerOnItsLooper() {
        List<Object> told = new ArrayList<>();
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability availability) {
                told.add(availability);
            }

            @Override
            public void onLocationResult(LocationResult result) {
                told.add(result);
            }
        };
        // The relay holds the callback through a listener holder tied to the main looper.
        LocationCallbackRelay relay = new LocationCallbackRelay(ListenerHolders.a(callback, Looper.getMainLooper(), "callback"));
        LocationResult result = new LocationResult();
        LocationAvailability availability = new LocationAvailability();
        relay.a(result);
        relay.a(availability);
        // Nothing is recorded until the looper runs, and the result is recorded before the
        // availability, in call order.
        idle();
        assertEquals(Arrays.asList(result, availability), told);
    }

    @Test
    public void withoutTheServiceCallsFail() {
        // No bind mapping was set, so the connection fails.
        client.connect();
        idle();
        assertFalse(client.isConnected());
        // Without a connection the last location is null.
        assertNull(api.getLastLocation(client));
        assertEquals(8, request(listener).a(1, TimeUnit.SECONDS).c().getStatusCode());
    }

    @Test
    public void requestSurvivesAParcel() {
        // Built with priority 100; the parcel below is compared against this request.
        LocationRequestInternal sent = LocationRequestInternal.createFromRequest(new LocationRequest().setPriority(100).setInterval(5000));
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // A full round trip gives an equal request.
        assertEquals(sent, LocationRequestInternal.CREATOR.createFromParcel(parcel));
        parcel.setDataPosition(0);
        // The same parcel compared against a request with no priority set is unequal, so equals
        // takes the priority into account.
        assertFalse(LocationRequestInternal.createFromRequest(new LocationRequest().setInterval(5000)).equals(LocationRequestInternal.CREATOR.createFromParcel(parcel)));
        parcel.recycle();
    }
}
