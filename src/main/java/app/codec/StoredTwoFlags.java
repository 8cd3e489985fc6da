/*
 * Implements TwoFlags for one namespace. isFirstEnabled answers with a constant, while
 * isSecondEnabled unboxes a boolean FlagValue that the static initializer builds with a
 * FlagBuilder.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class StoredTwoFlags implements TwoFlags {
    /**
     * Assigned in the static block at the end of the class, which Java runs before any instance
     * method.
     */
    private static final FlagValue<Boolean> booleanFlag;

    @Override // app.codec.TwoFlags
    public final boolean isFirstEnabled() {
        // The first flag is fixed on.
        return true;
    }

    @Override // app.codec.TwoFlags
    public final boolean isSecondEnabled() {
        // Read through FlagValue.get() on every call, not held in a field here.
        return booleanFlag.get().booleanValue();
    }

    static {
        // The builder is local, so this block is its only user; both flag names come from
        // DecryptString.decryptString.
        FlagBuilder factory = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // Defaults to false when no value is stored.
        booleanFlag = factory.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f93b10480c5c9a3532a4e8442443c04c75318dd8a4e6bde8fcf9b254d1e1df57de23166c8463b1bddc92ae3e3c99c528d"), false);
        factory.getLongFlag(DecryptString.decryptString("42c71f7a8627770c0bad8bc162d15cf6cf37af965931025a8805dab3281023a276b70f02a4eb04cdadcf9e761d38f54acdd05c0368445be351330d4fb4150e99"), 0L);
    }
}
