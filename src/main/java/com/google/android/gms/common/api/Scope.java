package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.t;

/**
 * An access scope an API asks for, named by its URI.
 */
public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = t.b(scopeUri);
    }

    @Override
    public String toString() {
        return this.scopeUri;
    }
}
