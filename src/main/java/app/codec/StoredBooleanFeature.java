/*
 * Supplies one boolean feature from a FlagValue that a FlagBuilder over a namespace URI creates in
 * the static initializer; the namespace and flag name come from DecryptString.decryptString.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Boolean flag built once when the class loads, with true as its default value.
 */
public final class StoredBooleanFeature implements BooleanFeature {
    private static final FlagValue<Boolean> flag;

    static {
        flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
                .getBooleanFlag(DecryptString.decryptString("24a3e4367053d2899660639c5e531e0501b78ead205d4e582ed95b767bfc74556789b34dd9dace9bb77bc32e7c641e2b"), true);
    }

    @Override
    public final boolean isEnabled() {
        // Calls get() on each isEnabled call; this class keeps no copy of the result.
        return flag.get().booleanValue();
    }
}
