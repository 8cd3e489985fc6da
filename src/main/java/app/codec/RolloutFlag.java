/*
 * Exposes one boolean flag as a FlagProvider. The flag is built through FlagBuilder for a
 * namespace URI, and isEnabled reads its current value on each call.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class RolloutFlag implements FlagProvider {
    /**
     * Defaults to true. The config and flag name are resolved once, when the class loads.
     */
    private static final FlagValue<Boolean> FLAG = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21"))).getBooleanFlag(DecryptString.decryptString("ce46b31dcb2014444d31779962e351bf8c13c352568dd81daea8de25fa4982eb6bb167b0f9cb84c924eaf31d0bb0f86000e9b110ca0812438df83ccf0bb27ed7"), true);

    @Override
    public final boolean isEnabled() {
        return FLAG.get().booleanValue();
    }
}
