/*
 * Binder interface to the fused location service: fetch the last location for a package, send
 * request or listener updates, and switch mock mode.
 */
package app.location.fused;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationService extends IInterface {
    Location getLastLocation(String packageName) throws RemoteException;
    void sendRequestUpdate(LocationRequestUpdate locationRequestUpdate);
    void sendListenerUpdate(LocationListenerUpdate update);
    void setMockMode(boolean mockMode);
}
