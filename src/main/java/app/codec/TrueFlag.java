/*
 * Flag source whose enabled check always returns true, while its debug check reads a boolean flag
 * declared with a default of true.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class TrueFlag implements ConfigFlagSource {
    /**
     * Built with the same namespace string as FlagSet and FalseDefaultFlag.
     */
    private static final FlagValue<Boolean> flag = new FlagBuilder(
            FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21"))).getBooleanFlag(
            DecryptString.decryptString("5162f0bd3dd1b634bd430d492e7475ad0b34674e22a720b0789b0b53256145873d8a7ba86708fa5a7155be62af3f8bad3e045bca90680457ac5cc9c784d2a553d436b150cfc8e746e86380900871afaa"), true);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isDebug() {
        return flag.get();
    }
}
