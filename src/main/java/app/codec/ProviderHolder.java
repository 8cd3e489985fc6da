package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Builds two extension schemas once in the static initializer: an empty one constructed directly,
 * and another created reflectively from a class name, left null when loading or construction
 * fails. getProvider returns that second schema, or throws IllegalStateException when it could not
 * be created.
 */
final class ProviderHolder {
    private static final ExtensionSchemaBase<?> emptyProvider;
    private static final ExtensionSchemaBase<?> provider;

    static ExtensionSchemaBase<?> getEmptyProvider() {
        return emptyProvider;
    }

    static ExtensionSchemaBase<?> getProvider() {
        if (provider != null) {
            return provider;
        }
        throw new IllegalStateException(DecryptString.decryptString("0cf8b7fe377940874332e03699b48612db0e96c7fc1eb32bdccf5452c20a6bef9031331ebae3fe5f027a9cd01e099896"));
    }

    private static ExtensionSchemaBase<?> createProvider() {
        String className = DecryptString.decryptString("cf539c71af878245355a6ecb5f56f6e31aed4281ab6b8fd96569b0952c2316d0e6cb48ebcecdbde1847b354109c64a2a");
        try {
            // Needs a no-argument constructor; any Exception from lookup or construction yields
            // null.
            return (ExtensionSchema)Class.forName(className).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (Exception e) {
            return null;
        }
    }

    static {
        emptyProvider = new ExtensionSchema();
        provider = ProviderHolder.createProvider();
    }
}
