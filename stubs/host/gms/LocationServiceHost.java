/*
 * Stand-in for the Play services app's fused location service: a Binder that tests register for
 * the location client's bind intent. Its locations come from Android's LocationManager: 21 gives
 * the newest last known location of any provider; 59 with a listener binder starts (operation 1) or
 * stops (operation 2) pushing each new location to that binder (call 1), and answers the status
 * binder with success (call 1); 12 (mock mode) and 75 are taken and answered.
 */
package host.gms;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.cache.remote.executor.BinderStubBase;
import app.location.fused.ParcelHelper;
import app.location.fused.StatusResult;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ILocationListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Locations come from Android's LocationManager, not from the fused service's own blend of
 * sources. Only an update's operation, listener and status fields are read, so anything else it
 * carries, such as the request's interval and priority, changes nothing here; the fused service
 * follows them.
 */
public final class LocationServiceHost extends BinderStubBase {
    private static final String DESCRIPTOR = DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caffa5d2baf2a9c3db69cd077ece3310fcf8bf8cfe42dd33d26236ced8218f93a6cb51bb5a41c64ee647683fcefce8a21776");
    private static final String STATUS_DESCRIPTOR = DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caff9b52f101e96b586137d041cb43020f54863bedf2a255d16714f31e1dd4545bd3e3806fcda97d2c912e4b152133310973");

    private final LocationManager locationManager;
    private final Map<IBinder, LocationListener> listeners = new HashMap<>();

    public LocationServiceHost(Context context) {
        super(DESCRIPTOR);
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 21:
                data.readString();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, lastLocation());
                return true;
            case 59:
                reply.writeNoException();
                if (data.readInt() == 1) {
                    update(data);
                }
                return true;
            case 12:
            case 75:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private Location lastLocation() {
        Location newest = null;
        for (String provider : this.locationManager.getAllProviders()) {
            Location location = this.locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** A LocationListenerUpdate: field 1 operation, 3 listener binder, 6 status binder. */
    private void update(Parcel data) throws RemoteException {
        int end = SafeParcelReader.validateObjectHeader(data);
        int operation = 1;
        IBinder listener = null;
        IBinder status = null;
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    operation = SafeParcelReader.readInt(data, header);
                    break;
                case 3:
                    listener = SafeParcelReader.readIBinder(data, header);
                    break;
                case 6:
                    status = SafeParcelReader.readIBinder(data, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(data, header);
            }
        }
        SafeParcelReader.ensureAtEnd(data, end);
        if (listener != null) {
            listen(listener, operation == 1);
        }
        if (status != null) {
            call(status, STATUS_DESCRIPTOR, new StatusResult(Status.RESULT_SUCCESS));
        }
    }

    /** Stops what was pushed to the listener binder, then starts pushing again if asked. */
    private void listen(IBinder listener, boolean start) {
        LocationListener old = this.listeners.remove(listener);
        if (old != null) {
            this.locationManager.removeUpdates(old);
        }
        if (start) {
            LocationListener pusher = location -> push(listener, location);
            this.listeners.put(listener, pusher);
            // The passive provider only passes on fixes that other requests cause, so nothing is
            // pushed unless something else asks for locations. The fused service asks for fixes
            // itself.
            this.locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, pusher, Looper.getMainLooper());
        }
    }

    private void push(IBinder listener, Location location) {
        try {
            call(listener, ILocationListener.DESCRIPTOR, location);
        } catch (RemoteException e) {
            listen(listener, false);
        }
    }

    private static void call(IBinder target, String descriptor, android.os.Parcelable value) throws RemoteException {
        Parcel out = Parcel.obtain();
        Parcel back = Parcel.obtain();
        try {
            out.writeInterfaceToken(descriptor);
            ParcelHelper.writeParcelable(out, value);
            target.transact(1, out, back, 0);
        } finally {
            out.recycle();
            back.recycle();
        }
    }
}
