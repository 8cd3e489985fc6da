/*
 * Exposes one boolean flag through FlagActive. The flag is built once in the static initializer
 * from a namespace Uri and a key, both produced by DecryptString.decryptString.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Boolean flag built once when the class loads, with true as its default value.
 */
public final class ImageFlag implements FlagActive {
    private static final FlagValue<Boolean> flag;

    static {
        flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
                .getBooleanFlag(DecryptString.decryptString("381f0747ece8be16602f77ee0aec9af6066fcef3cfd26d08fc62688e960526ee74cd300f42c5f4942027a6e90d919f77481e3cfb4372bc50ec6175d31d20f644"), true);
    }

    @Override
    public final boolean isActive() {
        // Each call asks the flag object again; the boolean is never cached here.
        return flag.get().booleanValue();
    }
}
