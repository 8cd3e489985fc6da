/*
 * Runs on an AdManager to connect its remote service and start it. It resets the owner's event
 * buffer and keeps the client and service names only when the owner accepts them. It then loads
 * stored flags, connects, picks a version from the remote and local versions, and initializes the
 * remote service with the wrapped context and the event parameters. It writes eventBuffer and
 * remoteService on the owner. Any exception goes to the owner's logError instead of escaping.
 */
package app.codec;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.cache.wrapper.ObjectWrapperImpl;
import com.decryptstringmanager.DecryptString;

import java.util.ArrayList;

final class ClientConnectTask extends AdManager.ServiceTask {
    private final AdManager owner;
    private final String clientName;
    private final String serviceName;
    private final Context context;
    private final Bundle extras;

    ClientConnectTask(AdManager owner, String clientName, String serviceName, Context context, Bundle bundle) {
        // Binds this inner ServiceTask instance to the owner.
        owner.super();
        this.owner = owner;
        this.clientName = clientName;
        this.serviceName = serviceName;
        this.context = context;
        this.extras = bundle;
    }

    @Override
    public final void runTask() {
        try {
            // Reset before anything else, so even a failed connection leaves an empty buffer.
            owner.eventBuffer = new ArrayList<>();
            String activeServiceName = null;
            String activeAppId = null;
            String activeClientName = null;
            // The service name, client name and app id are all set together or all left null.
            if (owner.isUsableConfig(clientName, serviceName)) {
                activeServiceName = serviceName;
                activeClientName = clientName;
                activeAppId = owner.appId;
            }
            AdManager.loadStoredFlags(context);
            // A usable client config alone is enough to prefer the higher version.
            boolean preferHigherVersion = AdManager.getDataCollectionFlag() || activeClientName != null;
            owner.remoteService = owner.connectRemoteService(context, preferHigherVersion);
            // Without a remote service, only a warning tagged with the app id is logged and
            // nothing is initialized.
            if (owner.remoteService == null) {
                Log.w(owner.appId, DecryptString.decryptString("181405942d8eae0f798575714179da81c47f9e664a732ab76937a715bdfc6d1ddccfdf7734de4141ebc47cbf53d7cbb7"));
                return;
            }
            int remoteVersion = AdManager.getRemoteVersion(context);
            int localVersion = AdManager.getLocalVersion(context);
            int version;
            boolean useRemote;
            // When preferred, the higher version wins and remote is used only if strictly newer:
            // remote 5, local 3 gives 5 and remote. Otherwise any positive remote version is
            // taken, else local.
            if (preferHigherVersion) {
                version = Math.max(remoteVersion, localVersion);
                useRemote = localVersion < remoteVersion;
            } else {
                version = remoteVersion > 0 ? remoteVersion : localVersion;
                useRemote = remoteVersion > 0;
            }
            EventParams eventParams = new EventParams(19000L, version, useRemote, activeAppId, activeClientName, activeServiceName, extras);
            owner.remoteService.initialize(ObjectWrapperImpl.wrap(context), eventParams, startTime);
        } catch (Exception e) {
            owner.logError(e, true, false);
        }
    }
}
