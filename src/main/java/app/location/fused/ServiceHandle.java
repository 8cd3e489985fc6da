/*
 * The type parameter fixes which binder interface getService returns; ClientServiceHandle
 * implements it over a LocationClient.
 */
package app.location.fused;

import android.os.IInterface;

/**
 * Access to a connected service: checkConnected() throws IllegalStateException unless the service
 * is connected, getService() hands it out.
 */
public interface ServiceHandle<T extends IInterface> {
    void checkConnected();

    T getService();
}
