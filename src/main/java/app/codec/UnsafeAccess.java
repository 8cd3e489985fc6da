/*
 * Fetches the sun.misc.Unsafe singleton once by reflection at class load and caches the byte[]
 * base offset, which getByte and putByte add to each index. Nothing here checks bounds or types,
 * so callers must pass indexes inside the array and offsets that are valid for the target object.
 */
package app.codec;

import java.lang.reflect.Field;

/**
 * Field and array access through sun.misc.Unsafe. Object offsets are field offsets; byte indexes
 * count from the start of the array.
 */
final class UnsafeAccess {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();
    private static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);

    private UnsafeAccess() {
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Thrown during class initialization, so a failure here leaves the whole class
            // unusable.
            throw new IllegalStateException(e);
        }
    }

    static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    static byte getByte(byte[] target, long index) {
        return UNSAFE.getByte(target, BYTE_ARRAY_BASE_OFFSET + index);
    }

    static void putByte(byte[] target, long index, byte value) {
        UNSAFE.putByte(target, BYTE_ARRAY_BASE_OFFSET + index, value);
    }
}
