/*
 * Sends a Bundle to a BundleListener that lives behind a remote IBinder, by way of the shared
 * RemoteProxy request and transaction helpers.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

/**
 * Binder proxy for BundleListener. handleBundle sends transaction code 1 and reads no result.
 */
public final class CallbackProxy extends RemoteProxy implements BundleListener {
    CallbackProxy(IBinder binder) {
        super(binder, DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701eb32cd27cddf40c96d90e1dbd75837c4"));
    }

    @Override // app.codec.BundleListener
    public final void handleBundle(Bundle bundle) {
        // Each call takes a fresh request parcel, and the Bundle is its only payload, so the
        // receiving side reads exactly one value.
        Parcel proxyRequest = obtainRequest();
        ParcelUtils.writeValue(proxyRequest, bundle);
        transactWithoutResult(1, proxyRequest);
    }
}
