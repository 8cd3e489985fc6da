/*
 * Exposes three boolean flags from one namespace and one constant answer. Each getter reads its
 * FlagValue at the moment it is called.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * isDebug, isNotice and isVerbose read flagA, flagB and flagC in that order.
 */
public final class StoredBooleanFlags implements BooleanFlags {
    /**
     * Assigned only in the static block below, so they are set before any instance method can run.
     */
    private static final FlagValue<Boolean> flagA;
    private static final FlagValue<Boolean> flagB;
    private static final FlagValue<Boolean> flagC;

    static {
        // All three flags share this builder and URI; the static block runs once per class load.
        final FlagBuilder flagBuilder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // Defaults passed: false for flagA, true for flagB and flagC.
        flagA = flagBuilder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3aaf065174cb17e827788e58bec227af474a4aa2517537f24073bdb56528249058aaf178f822f6b92ad93fe2cc5e56fa7b"), false);
        flagB = flagBuilder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3aaf065174cb17e827788e58bec227af47619ff3417799e052f110a547a1c1d89c"), true);
        flagC = flagBuilder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3af68f6706337271dc87e54b9ad1ff5dc42da35e64df48ce02b9d6fd0681c26c3027240104104631107ef0b0e1f3d027d0"), true);
    }

    @Override
    public final boolean isAlwaysOn() {
        // Fixed at true; no flag is consulted.
        return true;
    }

    @Override
    public final boolean isDebug() {
        // Unboxes the Boolean that get() returns.
        return flagA.get();
    }

    @Override
    public final boolean isNotice() {
        return flagB.get();
    }

    @Override
    public final boolean isVerbose() {
        return flagC.get();
    }
}
