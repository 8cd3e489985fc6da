/*
 * Remote side of StatusListener, which LocationRequestUpdate uses when a callback binder is not an
 * in-process StatusListener. Its descriptor is the same string that StatusCallbackStub passes to
 * its base.
 */
package app.location.fused;

import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

public final class StatusCallbackProxy extends RemoteInterfaceProxy implements StatusListener {
    StatusCallbackProxy(IBinder binder) {
        super(binder, DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caff9b52f101e96b586137d041cb43020f54863bedf2a255d16714f31e1dd4545bd3e3806fcda97d2c912e4b152133310973"));
    }

    // Sends the result with the transaction code the stub handles
    @Override
    public final void onResult(StatusResult statusResult) {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, statusResult);
        this.transactAndRecycle(1, data);
    }
}
