/*
 * Keeps one client per added API, keyed by the API's key, all built from the same context, Looper
 * and ClientSettings. addApi builds and stores a client, and connect, disconnect and isConnected
 * walk the stored clients. a(key) and a(call) look one client up and fail with
 * NullPointerException for an API never added. Every map access holds this object's monitor.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.availability.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the clients of the APIs added to it, built with one set of client settings on one
 * Looper. connect() connects them all; a(key) finds a client by its API's key; a(call) runs a
 * call on its API's client at once, on the caller's thread.
 */
public class GoogleApiClient {
    /** Connection callbacks: a(Bundle) once connected, a(int cause) when the connection is lost. */
    public interface b_2 {
        void a(Bundle connectionHint);

        void a(int cause);
    }

    /** Told when a connection fails. */
    public interface c_2 {
        void a(ConnectionResult result);
    }

    private final Context context;
    private final Looper looper;
    private final com.google.android.gms.common.internal.ClientSettings settings;
    /**
     * LinkedHashMap keeps insertion order, so connect and disconnect reach clients in the order
     * their APIs were added.
     */
    private final Map<a_2.g<?>, a_2.f> clients = new LinkedHashMap<>();

    public GoogleApiClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings) {
        this.context = Preconditions.checkNotNull(context, "Context must not be null");
        this.looper = Preconditions.checkNotNull(looper, "Looper must not be null");
        this.settings = Preconditions.checkNotNull(settings, "Client settings must not be null");
    }

    /**
     * Builds the API's client with the given options and callbacks and keeps it under the API's
     * key. Returns the client.
     */
    public final synchronized <O> a_2.f addApi(a_2<O> api, O options, b_2 callbacks, c_2 listener) {
        a_2.f client = api.a().a(this.context, this.looper, this.settings, options, callbacks, listener);
        // Adding the same API twice replaces the earlier client under its key. After that,
        // connect, disconnect and isConnected no longer see the old client.
        this.clients.put(api.b(), client);
        return client;
    }

    public final synchronized void connect() {
        for (a_2.f client : this.clients.values()) {
            // Each client gets its own new d_2 instance rather than a shared one.
            client.a(new com.google.android.gms.common.internal.b_2.d_2());
        }
    }

    public final synchronized void disconnect() {
        for (a_2.f client : this.clients.values()) {
            client.a();
        }
    }

    public final synchronized boolean isConnected() {
        for (a_2.f client : this.clients.values()) {
            // Stops at the first client whose c() returns false. With three clients where the
            // second reports false, the third is never asked.
            if (!client.c()) {
                return false;
            }
        }
        // An empty client set counts as not connected, even though the loop found no failure.
        return !this.clients.isEmpty();
    }

    /**
     * The client built for the key. NullPointerException if its API was not added.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <C extends a_2.f> C a(a_2.g<C> key) {
        // The unchecked cast relies on each key being typed with the class of the client stored
        // under it. A mismatch would surface as ClassCastException in the caller.
        return (C) Preconditions.checkNotNull(this.clients.get(key), "Appropriate Api was not requested.");
    }

    /**
     * Runs the call on the client of its API, on this thread, and returns it: its result is
     * there once the service answers.
     */
    @SuppressWarnings("unchecked")
    public final <A extends a_2.b_2, R extends h, T extends com.google.android.gms.common.api.internal.c_2<R, A>> T a(T call) {
        A client;
        // Only the lookup holds the monitor. The call runs after the lock is released, so a slow
        // call does not block other users of this object.
        synchronized (this) {
            client = (A) Preconditions.checkNotNull(this.clients.get(call.c()), "Appropriate Api was not requested.");
        }
        call.b(client);
        return call;
    }
}
