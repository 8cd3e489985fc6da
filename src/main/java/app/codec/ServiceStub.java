/*
 * Turns an IBinder into a BundleTransport: a local object registered under the interface
 * descriptor is returned directly, and any other binder is wrapped in a ServiceProxy.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;

import com.decryptstringmanager.DecryptString;

public abstract class ServiceStub extends BinderBase implements BundleTransport {
    public static BundleTransport asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder gives null, not a proxy.
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(DecryptString.decryptString("a707a28c200493e9118622fe385caf76e308d92d644faf1f8add264a1d7a9844d2a26005f225aeba53efea8ca24146909259b3203fe77a49218ec9979c6cc92a4e8da357802ca37b5249dc52f920465b"));
        if (localInterface instanceof BundleTransport) {
            return (BundleTransport) localInterface;
        }
        return new ServiceProxy(binder);
    }

    protected ServiceStub() {
        // Passes null to BinderBase.
        super(null);
    }
}
