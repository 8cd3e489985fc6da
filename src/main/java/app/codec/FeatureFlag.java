/*
 * Exposes a boolean pair in which isEnabled is fixed at true, while isDisabled returns the current
 * value of a FlagValue. That FlagValue is built once at class load from a namespace URI and a flag
 * name, with a default of false.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class FeatureFlag implements BooleanReader {
    private static final FlagValue<Boolean> intern;

    static {
        intern = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
                .getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f6340760773ba0d8338ac602999507d8a410becf50c1c2923eebbddcd06e30a44"), false);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isDisabled() {
        return intern.get().booleanValue();
    }
}
