/*
 * Reports one boolean flag read through a FlagBuilder for a fixed namespace, passing false as that
 * flag's default value.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class FalseDefaultFlag implements SingleFlag {
    private static final FlagValue<Boolean> flag = new FlagBuilder(
            FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21"))).getBooleanFlag(
            DecryptString.decryptString("12d781743824389d986e4fdcbd043398d40b14e6b74fb5ceeffb9c47b7e50ccf1be1c15c17620bccdb348288810ab5b0bbc280b3e26da7852b81124c80776750"), false);

    @Override
    public final boolean isEnabled() {
        return flag.get();
    }
}
