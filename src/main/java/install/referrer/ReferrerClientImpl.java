/*
 * Binds to an external referrer service and fetches referrer data from it as a Bundle.
 * startConnection first checks the current state. It then resolves the service by explicit
 * component, verifies the service's package and installed version, and binds. The inner connection
 * class stores the binder interface, marks the client connected and reports back through the
 * listener. getInstallReferrer sends the caller's package name in a request Bundle and wraps the
 * reply. The int state field is shared by all these paths. startConnection reports through the
 * listener either at once or, after a successful bind, from the connection callback.
 */
package install.referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import install.logging.Logger;

import install.referrer.aidl.IReferrerService;

import java.util.List;

import static com.decryptstringmanager.DecryptString.decryptString;

class ReferrerClientImpl extends ReferrerClient {

    // 0: not connected, 2: connected, 3: closed by endConnection()
    private int state = 0;

    private final Context context;

    /**
     * Binder interface to the remote service; set in onServiceConnected and cleared on disconnect
     * or endConnection.
     */
    private IReferrerService service;

    /**
     * Kept so endConnection can unbind the same connection object that bindService received.
     */
    private ServiceConnection serviceConnection;


    public ReferrerClientImpl(Context context) {
        // Keeps the application context, because binding and unbinding must go through the same
        // context object.
        this.context = context.getApplicationContext();
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {

        // Ready needs state 2 plus a non-null service and connection. Calling before the connected
        // callback, after a disconnect or after endConnection therefore throws here.
        if (!isReady()) {
            throw new IllegalStateException(decryptString("d353ee3065543b5f5ff4f4a9f4b8de47ddf9181ff1d3592553061390986190439a7a7616bd1d3444fad86c547316c46415f9ae58cf1fc2c3c3ea34602a21b00592b94096754000fd5f9ce41a62adc97b"));
        }

        Bundle request = new Bundle();
        String packageName = context.getPackageName();
        // The service receives the calling app's package name under this key.
        request.putString(decryptString("46ab2f135d2d29b3c3d5cc009747b865"), packageName);
        try {
            Bundle result = service.requestBundle(request);
            return new ReferrerDetails(result);
        } catch (RemoteException exception) {
            Logger.logError(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("acb6737dd4fcc6f12e80d252f340247c6e0b95bc0d1204dc131cc00514bcd57f809109c2b6ab53dfee1ee280a957abb22fd6d99d75ec69ba4f6030b68c75f029"));
            // Dropping to state 0 makes isReady false, so further calls throw until a new
            // startConnection connects again.
            state = 0;
            throw exception;
        }
    }

    @Override
    public boolean isReady() {
        return state == 2 && service != null && serviceConnection != null;
    }

    @Override
    public void startConnection(StateListener listener) {
        // A client that is already connected reports code 0 again without rebinding.
        if (isReady()) {
            Logger.logInfo(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("b65df32dcb95cc603a075dda733deb549be733c631c8b48607046f36f674da486f4ba8e55e56efa01d31ff77e41fc278084f14f9cc354d6c6d1aae837dd81469"));
            listener.onInstallReferrerSetupFinished(0);
            return;
        }
        if (state == 1) {
            Logger.logError(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("ace9f6eafea5256e6f591c0ae0d7dffdd16802ada22f25138495b690137e41df91c9863fbdcc5d5f64bbce30266ce243a927594e5834783a77755ae52a8c788f"));
            listener.onInstallReferrerSetupFinished(3);
            return;
        }
        // After endConnection the state stays 3, so this client cannot be reconnected and code 3
        // is reported instead.
        if (state == 3) {
            Logger.logError(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("97cf07bbba8c5bd1ab73ae87e081fd9553ffcc88a1cb0693e0b17a0a61a88c331b5b948944016f60fa51aeb765945a616cb170f5c3952a78328f10a73dcbc4493dfc0afc63d9122c800a4c887f39f13f"));
            listener.onInstallReferrerSetupFinished(3);
            return;
        }
        Logger.logInfo(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("f33ab7bf36b4df0d2d566b72ad7c561e6786882001993d614e794e15191d9cf28ee7706cd9aba07187a05e377fc6f4e5"));
        serviceConnection = new ReferrerServiceConnection(listener);
        // Connecting until the bind fails or onServiceConnected sets 2, so a second start meanwhile
        // reports code 3 instead of binding again.
        state = 1;

        Intent intentServiceRequest = new Intent(decryptString("a707a28c200493e9118622fe385caf76185939d47634271ca8203e16a116e027d1ec84f8452958d308fb81d175eb7280b75540e107eb255ef1f9b7b8faebb5ba"));
        final String packageName = decryptString("9af5eea5e04e34935049f58f85f06753e23166c8463b1bddc92ae3e3c99c528d");
        final String className = decryptString("a707a28c200493e9118622fe385caf76e308d92d644faf1f8add264a1d7a9844d56d212e524cc37d6913802474f4074eb119ee3d8dbaf4fc176118945dc8a898bb745c6761913104c51407bbee644195");
        intentServiceRequest.setComponent(new ComponentName(packageName, className));
        // Querying with an explicit component yields at most that service. A null or empty list
        // means it is not present, which is reported as code 2.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(intentServiceRequest, 0);
        if (resolveInfos == null || resolveInfos.isEmpty()) {
            state = 0;
            Logger.logInfo(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("e3a79f2ad94e41c8f9cf0f90ff3d6fae36d09e57da01e1dfc265fdc457e22db99ac9f24bafaeaec9067162b0c629e570"));
            listener.onInstallReferrerSetupFinished(2);
            return;
        } else {
            // Only the first match is checked. Its package must equal the expected one, its class
            // name must be present and the installed version must pass hasRequiredVersion;
            // otherwise code 2 is reported.
            ResolveInfo resolveInfo = resolveInfos.get(0);
            if (resolveInfo.serviceInfo != null) {
                String resolvedPackageName = resolveInfo.serviceInfo.packageName;
                String resolvedClassName = resolveInfo.serviceInfo.name;
                if (packageName.equals(resolvedPackageName) && resolvedClassName != null && hasRequiredVersion()) {
                    Intent intent = new Intent(intentServiceRequest);
                    // BIND_AUTO_CREATE starts the service if needed. On success the state stays 1
                    // and the listener is called later from onServiceConnected; a false return
                    // reports code 1.
                    if (context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                        Logger.logInfo(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("11d949a1a66a525cc61f64ec565fcdb54c2902862b389b3f7a00171f46c2480dd436b150cfc8e746e86380900871afaa"));
                        return;
                    } else {
                        Logger.logError(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("4b487fde51ebffae8512c022be8bbfa23f52f66c91a67406dd1136345cf161430c33b67d8a9f8b58eafebd1d04ab3be9"));
                        state = 0;
                        listener.onInstallReferrerSetupFinished(1);
                        return;
                    }
                } else {
                    Logger.logError(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("4e0baada42e948c11f290832c277b97beb07d86f401e0d876729dffc11fa405d0b2fe82acff9eeb53939078ff8c28856a8e734a1b4755c5a9b27dfea878cb5f55eab069fdac14860dc8f3c8cb34e9422"));
                    state = 0;
                    listener.onInstallReferrerSetupFinished(2);
                    return;
                }
            }
        }
        // Reached only when the first match has no serviceInfo, which is handled like a missing
        // service with code 2.
        state = 0;
        Logger.logInfo(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("e3a79f2ad94e41c8f9cf0f90ff3d6fae36d09e57da01e1dfc265fdc457e22db99ac9f24bafaeaec9067162b0c629e570"));
        listener.onInstallReferrerSetupFinished(2);
    }

    @Override
    public void endConnection() {
        // Set before unbinding, so the client counts as closed even when there is no connection to
        // release. Any later startConnection reports code 3.
        state = 3;

        if (serviceConnection != null) {
            Logger.logInfo(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("18cda4b5e03f763cb59d5361fca70cf87613b74c5cb95b0f0e927efa2a9d5ecb"));
            context.unbindService(serviceConnection);
            serviceConnection = null;
        }
        // Clearing the service also makes isReady false regardless of state.
        service = null;
    }

    // The service package must be installed with at least this version code
    private boolean hasRequiredVersion() {
        // For example, an installed version code of 80837300 passes and 80837299 fails. A package
        // that is not installed returns false through the exception.
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(decryptString("9af5eea5e04e34935049f58f85f06753e23166c8463b1bddc92ae3e3c99c528d"), PackageManager.GET_META_DATA);
            int versionCode = packageInfo.versionCode;
            if (versionCode >= 80837300) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * Receives the bind callbacks for one startConnection call and forwards them to that call's
     * listener.
     */
    final private class ReferrerServiceConnection implements ServiceConnection {

        private final StateListener listener;

        private ReferrerServiceConnection(StateListener listener) {
            if (listener == null) {
                throw new RuntimeException(decryptString("756961c6ca5ad8ad0df23b88b0727a8c6de75ec6bbda7852c48e01cbb84094e59fbfd66c39ed88519c96371ecf8882b0717e878c2f83970626b507ab606d3781"));
            }
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.logInfo(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("e3a79f2ad94e41c8f9cf0f90ff3d6fae23a880b02a8312384f972cfd2b22e0a2755ca9e7bcd58f04b2319ee402f16fd3"));
            // asInterface yields either an in-process implementation or a Proxy that marshals
            // calls over the binder.
            ReferrerClientImpl.this.service = IReferrerService.Stub.asInterface(service);
            // The state becomes 2 only after the service field is assigned, so isReady turns true
            // only with a usable service.
            state = 2;
            listener.onInstallReferrerSetupFinished(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.logError(decryptString("514c9ead3d80547c79119d593acf3737ba93722a86d41afbbe3bb497fcb8bbe7"), decryptString("e3a79f2ad94e41c8f9cf0f90ff3d6fae60aeea79de3dbe33254177bafdfd7b7fca89a5c5046370f1a97bac8551faefbb"));
            // The connection object is left in place, so endConnection can still unbind it. If the
            // system reconnects, onServiceConnected runs again and reports code 0 again.
            ReferrerClientImpl.this.service = null;
            state = 0;
            listener.onInstallReferrerServiceDisconnected();
        }
    }
}
