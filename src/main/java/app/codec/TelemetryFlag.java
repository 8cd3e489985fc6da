/*
 * Implements FeatureGate with one boolean FlagValue, created by a static field initializer at
 * class load and read through get() on every isEnabled call.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class TelemetryFlag implements FeatureGate {
    /**
     * Reads the same config as RolloutFlag under another flag name, with default true.
     */
    private static final FlagValue<Boolean> FLAG = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21"))).getBooleanFlag(DecryptString.decryptString("24a3e4367053d2899660639c5e531e05dbbb46e019fb1871a6755b33fef3e658dc647dea85729d99807645ecbd279fc0"), true);

    @Override
    public final boolean isEnabled() {
        // Unboxes the Boolean that get() returns.
        return FLAG.get().booleanValue();
    }
}
