package com.google.android.gms.common.api;

/**
 * A call's result: it carries the Status it ended with.
 */
public interface h {
    Status c();
}
