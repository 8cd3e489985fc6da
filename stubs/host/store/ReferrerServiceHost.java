/*
 * Stand-in for the Play Store's install-referrer service: a Binder that tests register for the
 * referrer client's bind. Call 1 reads the request Bundle, takes the calling package from it and
 * answers with the referrer details held for that package (none: no Bundle).
 */
package host.store;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerServiceHost extends Binder {
    private static final String DESCRIPTOR = DecryptString.decryptString("a707a28c200493e9118622fe385caf76e308d92d644faf1f8add264a1d7a9844d2a26005f225aeba53efea8ca24146909259b3203fe77a49218ec9979c6cc92a4e8da357802ca37b5249dc52f920465b");
    private static final String PACKAGE = DecryptString.decryptString("46ab2f135d2d29b3c3d5cc009747b865");
    private static final String REFERRER = DecryptString.decryptString("6f3059eb9c244a8fa180ce3b471a04ded436b150cfc8e746e86380900871afaa");
    private static final String CLICK_TIME = DecryptString.decryptString("2943e199a0b29495ae1feb76f8f579c82389862fef9781302f8daeb57d55a778");
    private static final String INSTALL_TIME = DecryptString.decryptString("c867455e233ddf1d8de6f1491a254c6a77f3f8e01e1245bde38f3175dbae6114d436b150cfc8e746e86380900871afaa");

    private final Map<String, Bundle> details = new HashMap<>();

    /**
     * Holds the referrer of a package's install: its referrer text, click and install times.
     */
    public void hold(String packageName, String referrer, long clickTime, long installTime) {
        // Only these three values are held, so a client reading the instant-app flag, install
        // version or server-side times gets none; the Play Store's answer carries those too.
        Bundle bundle = new Bundle();
        bundle.putString(REFERRER, referrer);
        bundle.putLong(CLICK_TIME, clickTime);
        bundle.putLong(INSTALL_TIME, installTime);
        this.details.put(packageName, bundle);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        Bundle answer = request == null ? null : this.details.get(request.getString(PACKAGE));
        reply.writeNoException();
        if (answer == null) {
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            answer.writeToParcel(reply, 0);
        }
        return true;
    }
}
