/*
 * Exposes three boolean flags through BooleanFlagSource. Each is read fresh on every call from a
 * FlagValue created once during class initialization.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class SyncFlags implements BooleanFlagSource {
    private static final FlagValue<Boolean> flagA;
    private static final FlagValue<Boolean> flagB;
    private static final FlagValue<Boolean> flagC;

    /**
     * isEnabled, isDefault and isOverridden read flagA, flagB and flagC respectively.
     */
    @Override
    public final boolean isEnabled() {
        return flagA.get().booleanValue();
    }

    @Override
    public final boolean isDefault() {
        return flagB.get().booleanValue();
    }

    @Override
    public final boolean isOverridden() {
        return flagC.get().booleanValue();
    }

    static {
        // All flags come from one FlagBuilder bound to a single namespace URI. Every flag created
        // here defaults to true.
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        flagA = builder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3aa3de4432bc1ff2d8fa1cb932ea4781aa2c84c4bb97cd1d5adda4f04f886e18c937280880f2e82fa6573284f71dfebec6"), true);
        builder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3aa0c38af09ba5402b8d8d87c3fac23ef697285212db09a414bb860eb987f6b562a380411017aaeb4c78ee3c504ce99968"), true);
        flagB = builder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3aede5a2a8463dc5a7acd6a141c1266b7a5fb07fa6b18e44ed1dc04a22f5d7607979b48248b40b784de03ea5b487ece8cd10fe1feaa7b6533470b2c4c9dbb40f24"), true);
        flagC = builder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3ac51cffbbd9dca3963645ffc191c0bcb16c87bab26f1d09f575abac6c1f1a6a75"), true);
    }
}
