/*
 * Lets code written against ServiceHandle reach a LocationClient. The handle keeps one client for
 * its lifetime and adds no state or checks of its own.
 */
package app.location.fused;

import android.os.IInterface;

/**
 * Adapts a LocationClient to ServiceHandle; both methods go straight through to the client.
 */
final class ClientServiceHandle implements ServiceHandle {
    private final LocationClient client;

    ClientServiceHandle(LocationClient locationClient) {
        this.client = locationClient;
    }

    @Override
    public final void checkConnected() {
        client.p();
    }

    @Override
    public final IInterface getService() {
        return client.x();
    }
}
