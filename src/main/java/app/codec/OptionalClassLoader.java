package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Probes at class-load time for two classes by name, keeping the first as a Class and only whether
 * the second exists. isPresent is true only when the first class loaded and the second did not,
 * and any Throwable during loading counts as absent.
 */
final class OptionalClassLoader {
    private static final Class<?> clazz = OptionalClassLoader.loadClass(DecryptString.decryptString("ec5c17260512d256cb1df2658c310d1c55f181ba23250649ae002d6d23e86c12"));
    private static final boolean present = OptionalClassLoader.loadClass(DecryptString.decryptString("a7c1413caac6be500601c6cd16072b96ec834016fa8b236d0e5a2141a562c47d")) != null;

    private static <T> Class<T> loadClass(String className) {
        try {
            return (Class<T>)Class.forName(className);
        }
        catch (Throwable e) {
            return null;
        }
    }

    static boolean isPresent() {
        if (clazz == null || present) {
            return false;
        }
        return true;
    }

    static Class<?> getClazz() {
        return clazz;
    }
}
