/*
 * Stand-in for the call-hiding tool's runtime. The real one calls a hidden method, chosen by the
 * code, on the target; which method that is cannot be known, so this one makes no call.
 */
package com.apireflectionmanager;

public final class AdvancedApiReflection {
    private AdvancedApiReflection() {
    }

    public static Object obfuscate(int code, Object target, Object[] args) {
        return null;
    }
}
