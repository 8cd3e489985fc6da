/*
 * Connects through the base client class h and turns the binder it receives into a
 * FusedLocationService. A binder whose object lives in this process is used directly, and any
 * other binder is wrapped in a FusedLocationProxy. The package name given at construction goes
 * into the Bundle built by u(). serviceHandle gives other code access to the connected service.
 */
package app.location.fused;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.h;

public class LocationClient extends h {
    /**
     * This initialiser runs before the constructor body, so at that moment packageName is still
     * null.
     */
    protected final ServiceHandle<FusedLocationService> serviceHandle = new ClientServiceHandle(this);
    private final String packageName;

    public LocationClient(Context context, Looper looper, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 failureListener, String packageName, ClientSettings settings) {
        super(context, looper, 23, settings, callbacks, failureListener);
        this.packageName = packageName;
    }

    @Override
    protected IInterface a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caffa5d2baf2a9c3db69cd077ece3310fcf8bf8cfe42dd33d26236ced8218f93a6cb51bb5a41c64ee647683fcefce8a21776"));
        // The local lookup uses the same descriptor string as FusedLocationProxy, so an in-process
        // implementation is returned as is and no transaction is needed.
        return local instanceof FusedLocationService
                ? local
                : new FusedLocationProxy(binder);
    }

    @Override
    public int m() {
        return 11925000;
    }

    @Override
    protected Bundle u() {
        Bundle bundle = new Bundle();
        // The package name from the constructor is stored under a fixed key; it is null if the
        // caller passed null.
        bundle.putString(DecryptString.decryptString("a4415bf005c86dd7c89e32746dc1f7ef"), this.packageName);
        return bundle;
    }

    @Override
    protected String y() {
        // Returns the same descriptor used for the local binder lookup and by FusedLocationProxy.
        return DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caffa5d2baf2a9c3db69cd077ece3310fcf8bf8cfe42dd33d26236ced8218f93a6cb51bb5a41c64ee647683fcefce8a21776");
    }

    @Override
    protected String z() {
        return DecryptString.decryptString("a707a28c200493e9118622fe385caf767458ffbfdd6989007ef391cf7616a6b5d57163e128662e4caf0fec32ed286901a51c7039da9ef91a230bf3ed30e5b0b712370ac99859b33e5e63ed9d7706ae8b");
    }
}
