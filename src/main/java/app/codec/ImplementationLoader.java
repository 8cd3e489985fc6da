/*
 * Holds two Transformer implementations chosen once at class load: a primary created by reflection
 * from a class name string, and a DefaultInstanceFetcher fallback. getPrimary can return null, so
 * callers must be ready to use getFallback.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

final class ImplementationLoader {
    private static final Transformer FALLBACK;
    private static final Transformer PRIMARY;

    static {
        PRIMARY = loadPrimary();
        FALLBACK = new DefaultInstanceFetcher();
    }

    // Instantiates the class named by the string reflectively; null if it cannot be loaded
    private static Transformer loadPrimary() {
        String className = DecryptString.decryptString("cf539c71af878245355a6ecb5f56f6e3a8dab13cc35c12a9f80f84b9d5dd736c26c9029801a43f244155d8c5544ccdd3");
        try {
            // Needs a declared no-argument constructor; a missing class, a failing constructor or
            // a ClassCastException are all caught and give null.
            return (Transformer) Class.forName(className).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static Transformer getPrimary() {
        return PRIMARY;
    }

    static Transformer getFallback() {
        return FALLBACK;
    }
}
