/*
 * Deprecated helpers that return lists which cannot be modified through the list. The varargs
 * overload chooses between the other two by argument count.
 */
package com.google.android.gms.common.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    @Deprecated
    public static <T> List<T> a() {
        // Returns the shared immutable empty list, so every caller receives the same instance.
        return Collections.emptyList();
    }

    @Deprecated
    public static <T> List<T> a(T t) {
        // Returns a fixed one-element list; a call with exactly one argument resolves to this
        // overload rather than the varargs one.
        return Collections.singletonList(t);
    }

    /**
     * The list form depends on the count: 0 gives the shared empty list, 1 a singleton, more an
     * unmodifiable view backed by objs. In the last case, later writes to objs show through the
     * view.
     */
    @Deprecated
    public static <T> List<T> a(T... objs) {
        int length = objs.length;
        if (length == 0) {
            return a();
        }
        if (length != 1) {
            return Collections.unmodifiableList(Arrays.asList(objs));
        }
        // For example, a("x", "y") gives a read-only view over the array, while a("x") gives a
        // singleton.
        return a(objs[0]);
    }
}
