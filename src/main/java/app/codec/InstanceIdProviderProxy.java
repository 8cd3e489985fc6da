/*
 * Binder proxy for InstanceIdProvider. It only passes the binder and a fixed interface descriptor
 * to RemoteProxy and adds no calls of its own.
 */
package app.codec;

import android.os.IBinder;

import com.decryptstringmanager.DecryptString;

public final class InstanceIdProviderProxy extends RemoteProxy implements InstanceIdProvider {
    InstanceIdProviderProxy(IBinder iBinder) {
        // The fixed interface name given to RemoteProxy must match what the service on the other
        // end of the binder expects.
        super(iBinder, DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701546e769c03e8cef1d67f4f664e01e2fa"));
    }
}
