package app.codec;

import com.decryptstringmanager.DecryptString;

public final class EnabledFlags implements FlagSupplier {
    private static final FlagValue<Boolean> enabledFlag;

    @Override // app.codec.FlagSupplier
    public final boolean isEnabled() {
        return enabledFlag.get().booleanValue();
    }

    static {
        // Defaults to true, although it is built from the same namespace as StoredTwoFlags,
        // whose flag defaults to false.
        enabledFlag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21"))).getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f6f532774d1aae6a519bcf419b390423397101b82453e7169dadaefeb41507d5cc9055b16523a740c240b6b56e851613671b17d18eb41cc6126a4cce31d69d9be"), true);
    }
}
