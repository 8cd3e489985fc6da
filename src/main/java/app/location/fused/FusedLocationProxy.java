/*
 * Client-side proxy for the remote fused location service. Each method starts a request parcel
 * with the interface token, writes its one argument and makes a single binder transaction with a
 * fixed code through RemoteInterfaceProxy. Only getLastLocation reads anything back, a Location;
 * the other methods discard the reply once it has been checked for a remote exception.
 */
package app.location.fused;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.decryptstringmanager.DecryptString;

public final class FusedLocationProxy extends RemoteInterfaceProxy implements FusedLocationService {
    FusedLocationProxy(IBinder binder) {
        super(binder, DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caffa5d2baf2a9c3db69cd077ece3310fcf8bf8cfe42dd33d26236ced8218f93a6cb51bb5a41c64ee647683fcefce8a21776"));
    }

    @Override
    public final Location getLastLocation(String packageName) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(packageName);
        // transactAndRead has already recycled the request parcel, but the reply belongs to this
        // method and must be recycled after reading, as the next lines do.
        Parcel reply = this.transactAndRead(21, data);
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void sendRequestUpdate(LocationRequestUpdate update) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, update);
        this.transactAndRecycle(75, data);
    }

    @Override
    public final void sendListenerUpdate(LocationListenerUpdate update) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, update);
        this.transactAndRecycle(59, data);
    }

    @Override
    public final void setMockMode(boolean mockMode) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBoolean(data, mockMode);
        this.transactAndRecycle(12, data);
    }
}
