/*
 * Static helpers for null-tolerant equality, array-based hashing and a builder that formats an
 * object's class name with named field values.
 */
package com.google.android.gms.common.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Null-safe equality, hashing and toString building.
 */
public final class Objects {
    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal, and a null first argument never equals a non-null second one.
        // a.equals(b) is only called when a is non-null.
        return a == b || (a != null && a.equals(b));
    }

    public static int hashCode(Object... objects) {
        // The hash depends on order, so hashCode(1, null) and hashCode(null, 1) usually differ.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    /**
     * Builds "SimpleName{name=value, name=value}" in the order the fields were added.
     */
    public static final class ToStringHelper {
        private final List<String> fields = new ArrayList<>();
        private final Object instance;

        private ToStringHelper(Object instance) {
            this.instance = Preconditions.checkNotNull(instance);
        }

        public ToStringHelper add(String name, Object value) {
            // The name must be non-null, but a null value is written as the text null. For
            // example, add("code", null) stores code=null.
            this.fields.add(Preconditions.checkNotNull(name) + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            // For a Status with fields code=8 and message=null added, this gives Status{code=8,
            // message=null}.
            return this.instance.getClass().getSimpleName() + '{' + TextUtils.join(", ", this.fields) + '}';
        }
    }
}
