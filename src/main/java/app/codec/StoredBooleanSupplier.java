/*
 * Provides isEnabled from a single boolean FlagValue, which the static initializer builds through
 * a FlagBuilder on a namespace URI; both strings come from DecryptString.decryptString.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Reports one flag read from a named source, defaulting to true.
 */
public final class StoredBooleanSupplier implements BooleanSupplier {
    private static final FlagValue<Boolean> enabledFlag;

    static {
        // Built once at class load, so every instance reads the same flag.
        enabledFlag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
                .getBooleanFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a07d30cca77cd0be3374844917a15f83f7a85ccd8b065ed38b1b0629af616851c5"),
                        true);
    }

    @Override
    public final boolean isEnabled() {
        // Each call reads the FlagValue again; nothing is stored in this class.
        return enabledFlag.get().booleanValue();
    }

}
