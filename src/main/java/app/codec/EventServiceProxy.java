/*
 * Each EventService method obtains a request parcel, writes its arguments and hands the parcel
 * with its code to a RemoteProxy transact helper. getVersion is the only method that reads a
 * reply, so logEvent returns without any answer from the other side.
 */
package app.codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

/**
 * Binder client for EventService. The descriptor passed to super is the interface token for each
 * request. Transaction codes 1 and 2 and the argument order must match the receiving side.
 */
public final class EventServiceProxy extends RemoteProxy implements EventService {
    EventServiceProxy(IBinder iBinder) {
        super(iBinder, DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d7015d8c0a1241d653b06de11e4d8e24498bcec68ae6482c10b28eab742ccf714338"));
    }

    @Override
    public final int getVersion() {
        // Waits for the reply and reads one int from it. The reply parcel is recycled before
        // returning.
        Parcel request = obtainRequest();
        Parcel reply = transactForReply(2, request);
        int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public final void logEvent(String origin, String eventName, Bundle bundle, long timestamp) {
        // No result is read from the reply. Fields are written as origin,
        // eventName, bundle, timestamp, and the reader must take them in that order.
        Parcel request = obtainRequest();
        request.writeString(origin);
        request.writeString(eventName);
        // The bundle goes through ParcelUtils.writeValue rather than Parcel.writeBundle, so the
        // receiver must read it in that helper's format before it reads the timestamp.
        ParcelUtils.writeValue(request, bundle);
        request.writeLong(timestamp);
        transactWithoutResult(1, request);
    }
}
