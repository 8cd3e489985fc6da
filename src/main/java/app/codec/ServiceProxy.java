/*
 * Client side of a Binder interface: sendBundle writes one Bundle into a request parcel, runs
 * transaction code 1 and reads a Bundle back from the reply.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

public final class ServiceProxy extends RemoteProxy implements BundleTransport {
    ServiceProxy(IBinder binder) {
        // The descriptor string is the same one ServiceStub.asInterface queries, which ties this
        // proxy to that interface.
        super(binder, DecryptString.decryptString("a707a28c200493e9118622fe385caf76e308d92d644faf1f8add264a1d7a9844d2a26005f225aeba53efea8ca24146909259b3203fe77a49218ec9979c6cc92a4e8da357802ca37b5249dc52f920465b"));
    }

    @Override // app.codec.BundleTransport
    public final Bundle sendBundle(Bundle bundle) {
        Parcel request = obtainRequest();
        ParcelUtils.writeValue(request, bundle);
        Parcel reply = transactForReply(1, request);
        Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled here, only after the result has been read out of it.
        reply.recycle();
        return result;
    }
}
