/*
 * Immutable holder of one scope URI string. A null or empty URI is rejected at construction, and
 * toString returns the URI unchanged.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.Preconditions;

/**
 * An access scope an API asks for, named by its URI.
 */
public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = Preconditions.checkNotEmpty(scopeUri);
    }

    @Override
    public String toString() {
        return this.scopeUri;
    }
}
