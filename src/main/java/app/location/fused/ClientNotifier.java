package app.location.fused;

import android.os.IInterface;

/**
 * Adapts a LocationClient to ServiceHandle; both methods go straight through to the client.
 */
final class ClientNotifier implements ServiceHandle {
    private final LocationClient client;

    ClientNotifier(LocationClient locationClient) {
        this.client = locationClient;
    }

    @Override
    public final void onDisconnected() {
        client.p();
    }

    @Override
    public final IInterface getService() {
        return (FusedLocationService)client.x();
    }
}
