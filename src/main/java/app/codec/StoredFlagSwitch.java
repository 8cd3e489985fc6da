/*
 * Implements FlagSwitch with a single boolean FlagValue, built at class initialization and read
 * through get() on each isEnabled call.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Holds no instance state, so every instance reports the same shared flag.
 */
public final class StoredFlagSwitch implements FlagSwitch {
    private static final FlagValue<Boolean> flag;

    static {
        // Resolved once at class load. The second argument, true, is passed as the flag's default.
        flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
                .getBooleanFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0240d6f1ec2b4a9768e872eef74b8e2c136fdd5b8fbf67748b5e788507822dae1481e3cfb4372bc50ec6175d31d20f644"), true);
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
