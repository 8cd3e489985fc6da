/*
 * Provides isEnabled from one boolean FlagValue that the static initializer builds through a
 * FlagBuilder on a namespace URI; isEnabled reads it on every call.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Boolean flag built once when the class loads, with false as its default value.
 */
public final class StoredFlagSource implements FlagSource {
    private static final FlagValue<Boolean> flag;

    static {
        // The namespace and flag-name strings both come from DecryptString.decryptString.
        flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
                .getBooleanFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a08dbf68915e0a40c7a2710a4740b526a9217ec2b3ea330244ff6b2b85eaf85073"), false);
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
