/*
 * Exposes two boolean flags from one namespace through BooleanWriter. The static initializer
 * builds both once, each with default true. isEnabled and isDisabled read the current value on
 * every call.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class StartupFlags implements BooleanWriter {
    private static final FlagValue<Boolean> flagA;
    private static final FlagValue<Boolean> flagB;

    @Override
    public final boolean isEnabled() {
        return flagA.get().booleanValue();
    }

    @Override
    public final boolean isDisabled() {
        return flagB.get().booleanValue();
    }

    static {
        // Class initialization runs this before any instance method can read the flags, so they
        // are never null there.
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        flagA = builder.getBooleanFlag(DecryptString.decryptString("bedda1f5eb12a527011ffb9367dd349978f976d4694f544b198afdf8a0dd03a53ab759bef21ccaae1bec323334c5261037280880f2e82fa6573284f71dfebec6"), true);
        flagB = builder.getBooleanFlag(DecryptString.decryptString("bedda1f5eb12a527011ffb9367dd34991cc0e7da57750cb7cc0d7445d3b7a120c06e01fa24821265787ecab0c1e29666b8be2008ef84bac2c522825981efd637"), true);
    }
}
