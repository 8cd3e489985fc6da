/*
 * Binds a service through an intent and keeps the resulting service interface under one lock.
 * a(callbacks) makes the ServiceConnection and starts the bind. The connection's handlers store or
 * clear the service and pass the outcome to report(), which tells the progress callbacks first and
 * then either the connection callbacks or the failure listener. a() unbinds and clears the state,
 * and c(), p() and x() read the service under the same lock.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.availability.ConnectionResult;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Client of a Play services service: a(callbacks) binds the service named by the action z() in
 * the Play services package, and a(binder) turns the binder it gets into the service that x()
 * hands out. A null binder leaves it not connected. The outcome goes to the progress callbacks
 * and to the client's connection callbacks or failure listener.
 */
public abstract class h implements com.google.android.gms.common.api.a_2.f {
    private final Context context;
    private final GoogleApiClient.b_2 connectionCallbacks;
    private final GoogleApiClient.c_2 failedListener;
    /**
     * Guards connection and service: a non-null connection means a bind is pending or live, and a
     * non-null service means connected.
     */
    private final Object lock = new Object();
    private ServiceConnection connection;
    private IInterface service;

    protected h(Context context, Looper looper, int serviceId, ClientSettings settings, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener) {
        this.context = Preconditions.checkNotNull(context, "Context must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.connectionCallbacks = callbacks;
        this.failedListener = listener;
    }

    /** The service interface over the binder, or null for a null binder. */
    protected abstract IInterface a(IBinder binder);

    /** The service's interface descriptor. */
    protected abstract String y();

    /** The action that names the service. */
    protected abstract String z();

    public abstract int m();

    protected abstract Bundle u();

    public final Context t() {
        return this.context;
    }

    @Override
    public void a(final b_2.c_2 callbacks) {
        Preconditions.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
        ServiceConnection bound;
        synchronized (this.lock) {
            // A second connect while a bind is pending or live does nothing and reports nothing.
            if (this.connection != null) {
                return;
            }
            bound = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    // The binder is converted outside the lock; only storing the result needs it.
                    IInterface connected = h.this.a(binder);
                    synchronized (h.this.lock) {
                        // Events from a connection that a() cleared, or that a newer connect
                        // replaced, are ignored.
                        if (h.this.connection != this) {
                            return;
                        }
                        h.this.service = connected;
                    }
                    if (connected == null) {
                        // Unbinds and clears the state so a later connect can start over, then
                        // reports code 1 rather than the code 0 used when a service was obtained.
                        h.this.a();
                        report(callbacks, new ConnectionResult(1));
                    } else {
                        report(callbacks, new ConnectionResult(0));
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    synchronized (h.this.lock) {
                        if (h.this.connection != this) {
                            return;
                        }
                        // connection stays set here, so c() turns false but a new connect returns
                        // early until a() runs. The platform may call onServiceConnected again on
                        // this same connection.
                        h.this.service = null;
                    }
                    if (h.this.connectionCallbacks != null) {
                        h.this.connectionCallbacks.a(1);
                    }
                }
            };
            // It is stored before bindService so that the handlers' identity checks match this
            // connection.
            this.connection = bound;
        }
        Intent intent = new Intent(z()).setPackage(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"));
        if (!this.context.bindService(intent, bound, Context.BIND_AUTO_CREATE)) {
            synchronized (this.lock) {
                // The field is cleared only if it still holds this connection, since a concurrent
                // a() and a new connect may have stored another one.
                if (this.connection == bound) {
                    this.connection = null;
                }
            }
            report(callbacks, new ConnectionResult(1));
        }
    }

    private void report(b_2.c_2 callbacks, ConnectionResult result) {
        // Then exactly one of the connection callbacks (given a null bundle) or the failure
        // listener hears the result, and either is skipped when null.
        callbacks.a(result);
        if (result.isSuccess()) {
            if (this.connectionCallbacks != null) {
                this.connectionCallbacks.a((Bundle) null);
            }
        } else if (this.failedListener != null) {
            this.failedListener.a(result);
        }
    }

    /**
     * Unbinds the service.
     */
    @Override
    public void a() {
        ServiceConnection bound;
        synchronized (this.lock) {
            // The connection is taken and cleared under the lock, but unbindService runs outside
            // it; if nothing was bound, nothing is unbound.
            bound = this.connection;
            this.connection = null;
            this.service = null;
        }
        if (bound != null) {
            this.context.unbindService(bound);
        }
    }

    @Override
    public boolean c() {
        synchronized (this.lock) {
            return this.service != null;
        }
    }

    /**
     * IllegalStateException when not connected.
     */
    public void p() {
        if (!c()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public final IInterface x() {
        synchronized (this.lock) {
            // p() runs inside the lock, which Java lets this thread take again, so the check and
            // the returned service match; it throws while no service is held.
            p();
            return this.service;
        }
    }
}
