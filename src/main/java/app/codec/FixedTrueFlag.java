package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Flag built once at class load with default false; isForced ignores it and returns true.
 */
public final class FixedTrueFlag implements ExperimentGate {
    private static final FlagValue<Boolean> flag;

    static {
        flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
                .getBooleanFlag(DecryptString.decryptString("159c9a53ec68b7d203d4d2150ddc0dbf22cc14a1066ae61417a56dc388ece71a"), false);
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }

    @Override
    public final boolean isForced() {
        return true;
    }
}
