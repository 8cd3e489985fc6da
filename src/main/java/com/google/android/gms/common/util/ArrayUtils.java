/*
 * Two static array helpers: a membership test that uses Objects.equal, and a concatenation that
 * builds its result by extending a copy of the first array.
 */
package com.google.android.gms.common.util;

import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {
    
    /**
     * True when some element matches target under Objects.equal. A null array counts as empty and
     * gives false.
     */
    public static <T> boolean a(T[] array, T target){
        int i;
        int length;
        // length is 0 for a null array, so the loop does not run and the result is false.
        for (i = 0, length = array != null ? array.length : 0; i < length; i++) {
            if (Objects.equal(array[i], target)) {
                break;
            }
        }
        // i stops at the first matching index. With no match i equals length and is set to -1. For
        // example, searching [a, b] for b breaks at 1 and gives true.
        if (i >= length) {
            i = -1;
        }
        return i >= 0;
    }

    /**
     * Concatenates the arrays in argument order; for example [1,2] and [3] give [1,2,3]. The
     * result's element type follows pArrays[0].
     */
    public static <T> T[] a(T[]... pArrays) {
        if (pArrays.length == 0) {
            return (T[]) ((Object[]) Array.newInstance(pArrays.getClass(), 0));
        } else {
            int total = 0;
            for (int i = 0; i < pArrays.length; i++) {
                // Every array passed in must be non-null, since each one's length is read here.
                total += pArrays[i].length;
            }

            // copyOf pads the first array with nulls up to total; the loop below then fills those
            // slots.
            T[] results = (T[]) Arrays.copyOf(pArrays[0], total);

            int offset = pArrays[0].length;
            for (int i = 1; i < pArrays.length; i++) {
                // Each later array is copied at the running offset. For example, [1,2] then [3]
                // copies 3 into index 2, giving [1,2,3].
                System.arraycopy(pArrays[i], 0, results, offset, pArrays[i].length);
                offset += pArrays[i].length;
            }

            return results;
        }

    }

}
