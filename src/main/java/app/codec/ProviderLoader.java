/*
 * Holds two MapFieldHandler implementations that are fixed when the class loads. One is a
 * MapFieldSchemaLite that is always created. The other is built by reflection from a decoded class
 * name and stays null if that fails.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

final class ProviderLoader {
    private static final MapFieldHandler liteProvider;
    private static final MapFieldHandler loadedProvider = loadProvider();

    static MapFieldHandler getLoadedProvider() {
        return loadedProvider;
    }

    static MapFieldHandler getLiteProvider() {
        return liteProvider;
    }

    // Instantiates the optional implementation by reflection; null when it is not available.
    private static MapFieldHandler loadProvider() {
        String className = DecryptString.decryptString("cf539c71af878245355a6ecb5f56f6e355e4684ddfd39760d0c2db8564768954d843a4f3a313142c34b59536c8c13a12");
        try {
            Class<?> providerClass = Class.forName(className);
            // Any Exception ends in null here, including ClassNotFoundException, constructor
            // failures and a ClassCastException from this cast, so callers of getLoadedProvider
            // must handle null.
            return (MapFieldHandler) providerClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static {
        liteProvider = new MapFieldSchemaLite();
    }
}
