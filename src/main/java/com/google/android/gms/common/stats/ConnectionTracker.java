/*
 * A single shared instance that forwards bind and unbind calls straight to the given Context,
 * keeping no state of its own. The same ServiceConnection given to bindService must later be given
 * to unbindService.
 */
package com.google.android.gms.common.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds and unbinds services for the app's clients.
 */
public final class ConnectionTracker {
    private static final ConnectionTracker instance = new ConnectionTracker();

    private ConnectionTracker() {
    }

    public static ConnectionTracker getInstance() {
        return instance;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        // The Context's result is passed through unchanged: false means the binding could not be
        // started.
        return context.bindService(intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
