package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Exposes three boolean flags held as FlagValue objects that the static initializer builds once,
 * before any reader runs. All three come from one FlagBuilder tied to a single namespace, and each
 * is registered with a default of true; the reader methods return each flag's current value.
 */
public final class FeatureFlags implements FlagsReader {
    private static final FlagValue<Boolean> enabledFlag;
    private static final FlagValue<Boolean> secondFlag;
    private static final FlagValue<Boolean> thirdFlag;

    @Override
    public boolean isEnabled() {
        return enabledFlag.get();
    }

    @Override
    public boolean isEnabledByDefault() {
        return secondFlag.get();
    }

    @Override
    public boolean isValid() {
        return thirdFlag.get();
    }

    static {
        // The builder is scoped to one namespace and must exist before any getBooleanFlag call, so
        // all three flags below share it.
        FlagBuilder flagFactory = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // The second argument, true, is the flag's default value.
        enabledFlag = flagFactory.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f3e7ae58c5237a59f809c770a621ff4ec5a32486819fa854cc428923878a6c37102a47b7fd302e6fe5924452985136429"), true);
        secondFlag = flagFactory.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141fb32e1636800ddbbbb8a821940464e19026c26dbc1c8cf3ea4fb4f6374ef94062eb33d7a1264692257e437bf14b129c5c"), true);
        thirdFlag = flagFactory.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141fb32e1636800ddbbbb8a821940464e19088aa403515e047d1072978d30dd984e0cca4af7aeab3c8ac6da7e2d7ee7889b0"), true);
    }
}
