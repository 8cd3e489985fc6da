package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

/**
 * An API: its name, the builder of its client and the key a GoogleApiClient finds the built
 * client by. O is the type of the options the builder takes.
 */
public final class a_2<O> {
    /** A client an API call runs on. */
    public interface b_2 {
    }

    /**
     * A client that connects to its service: a(callbacks) connects, a() disconnects, c() tells
     * whether it is connected.
     */
    public interface f extends b_2 {
        void a(com.google.android.gms.common.internal.b_2.c_2 callbacks);

        void a();

        boolean c();
    }

    /** Options of an API. */
    public interface d_2 {
        /** Options that may be left out. */
        interface e_2 extends d_2 {
        }
    }

    /** Builds the client of an API. */
    public abstract static class a_3<C extends f, O> {
        public abstract C a(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, O options,
                GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener);
    }

    /** Key of a built client. */
    public static final class g<C extends f> {
        public g() {
        }
    }

    private final String name;
    private final a_3<?, O> builder;
    private final g<?> key;

    public <C extends f> a_2(String name, a_3<C, O> builder, g<C> key) {
        Preconditions.checkNotNull(builder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(key, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public a_3<?, O> a() {
        return this.builder;
    }

    public g<?> b() {
        return this.key;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
