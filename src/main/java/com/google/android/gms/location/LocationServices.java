/*
 * Registers the location API with the GoogleApiClient framework. CLIENT_BUILDER creates a
 * FusedLocationClient when a client connects this API, and CLIENT_KEY lets a(client) fetch that
 * same instance back. ApiCall subclasses bind their work to API so it runs against that
 * FusedLocationClient.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import app.location.fused.FusedLocationClient;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The location API: its key and the builder of its client, a FusedLocationClient for the client
 * settings' package. a(client) finds the client a GoogleApiClient built for it.
 */
public final class LocationServices {
    /**
     * Shared by API and a(client); the lookup can only find the client if both use this same key
     * instance.
     */
    private static final com.google.android.gms.common.api.a_2.g<FusedLocationClient> CLIENT_KEY = new com.google.android.gms.common.api.a_2.g<>();
    private static final com.google.android.gms.common.api.a_2.a_3<FusedLocationClient, com.google.android.gms.common.api.a_2.d_2.e_2> CLIENT_BUILDER =
            new com.google.android.gms.common.api.a_2.a_3<FusedLocationClient, com.google.android.gms.common.api.a_2.d_2.e_2>() {
                @Override
                public FusedLocationClient a(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings,
                        com.google.android.gms.common.api.a_2.d_2.e_2 options, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener) {
                    return new FusedLocationClient(context, looper, callbacks, listener, settings.g(), settings);
                }
            };
    /**
     * Declared after CLIENT_BUILDER and CLIENT_KEY because static fields initialize in textual
     * order; if it were moved above them, it would capture nulls.
     */
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.e_2> API =
            new com.google.android.gms.common.api.a_2<>(LocationServices.class.getName(), CLIENT_BUILDER, CLIENT_KEY);

    private LocationServices() {
    }

    public static FusedLocationClient a(GoogleApiClient client) {
        return client.a(CLIENT_KEY);
    }

    /**
     * A call of the location API, run on its FusedLocationClient.
     */
    public abstract static class ApiCall<R extends com.google.android.gms.common.api.h>
            extends com.google.android.gms.common.api.internal.c_2<R, FusedLocationClient> {
        public ApiCall(GoogleApiClient client) {
            super(API, client);
        }
    }
}
