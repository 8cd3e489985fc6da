/*
 * Eight getters each unbox one boolean FlagValue, and a single FlagBuilder over one namespace
 * makes all of them. The static block sits after the getters, but Java finishes class
 * initialization before any getter can run, so every field is assigned by then. The getter letters
 * and the field numbers do not follow the same order, so check the pairing before changing either
 * side.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * The flags are built once, in the static initializer. The namespace is the same one
 * FlagsImpl uses. Each getter reads its FlagValue on every call, and isFlagA always returns
 * true.
 */
public final class StoredFlagsSnapshot implements FlagsSnapshot {
    /**
     * Read by isFlagB.
     */
    private static final FlagValue<Boolean> flagOne;
    /**
     * Read by isFlagE.
     */
    private static final FlagValue<Boolean> flagTwo;
    /**
     * Read by isFlagF.
     */
    private static final FlagValue<Boolean> flagThree;
    /**
     * Read by isFlagD.
     */
    private static final FlagValue<Boolean> flagFour;
    /**
     * Read by isFlagL.
     */
    private static final FlagValue<Boolean> flagFive;
    /**
     * Read by isFlagN.
     */
    private static final FlagValue<Boolean> flagSix;
    /**
     * Read by isFlagM.
     */
    private static final FlagValue<Boolean> flagSeven;
    /**
     * Read by isFlagO.
     */
    private static final FlagValue<Boolean> flagEight;

    @Override
    public final boolean isFlagA() {
        return true;
    }

    @Override
    public final boolean isFlagB() {
        return flagOne.get().booleanValue();
    }

    @Override
    public final boolean isFlagD() {
        // Reads flagFour, so this is one of the two getters backed by a true default.
        return flagFour.get().booleanValue();
    }

    @Override
    public final boolean isFlagE() {
        return flagTwo.get().booleanValue();
    }

    @Override
    public final boolean isFlagF() {
        // Reads flagThree, the other getter backed by a true default.
        return flagThree.get().booleanValue();
    }

    @Override
    public final boolean isFlagL() {
        return flagFive.get().booleanValue();
    }

    @Override
    public final boolean isFlagM() {
        // isFlagM reads flagSeven and isFlagN reads flagSix, the reverse of their field order.
        return flagSeven.get().booleanValue();
    }

    @Override
    public final boolean isFlagN() {
        return flagSix.get().booleanValue();
    }

    @Override
    public final boolean isFlagO() {
        return flagEight.get().booleanValue();
    }

    static {
        // The namespace and every flag name passed to this builder are strings returned by
        // DecryptString.decryptString.
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // The second argument is the default value. Only flagThree and flagFour default to true;
        // the rest default to false.
        flagOne = builder.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141fa8b1b203f5d5943a0d746edd8b26dde3d0363396d9a857541a26e3ab4c7c341d"), false);
        flagTwo = builder.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141fe1434ea7d0fd0e8390581c702aa09d389493daff139d4f99cf15c89863fc9bf6973a9784945c3b3fc9ea7375ba192abe"), false);
        flagThree = builder.getBooleanFlag(DecryptString.decryptString("8b2ed7391bc75a3597616e76687adb3a076de77bcf8cc32695fc25ce4805900f0af9709e4bd1d0ecfd7b4efd72d26a887d2ce9d9b0d7813dda6b570c4f87abd2ef75ba6a2834152c13acf8ac9982a450"), true);
        flagFour = builder.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141fa8b1b203f5d5943a0d746edd8b26dde3e9b70919dcc71209a17503e08e13964cf9643885415d192b1497632cbe295f92c2dfc58feb27c5af395623299248e764"), true);
        flagFive = builder.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141fe1434ea7d0fd0e8390581c702aa09d38cc5dcce8784dc7fd600c656a931591e2b2bd07cfacc647d7b5a06d57666c0070"), false);
        flagSix = builder.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f3870232dc3aaae3fefa287a003d93b0aa2a2b21d25a4dfd6ff99844cb7657d7016835e417685135b863d0af0d104f06f9766ba875a0aea0fcca32fbcd50c829b"), false);
        builder.getLongFlag(DecryptString.decryptString("42c71f7a8627770c0bad8bc162d15cf64409670288032f41d6723667186ea8419766ba875a0aea0fcca32fbcd50c829b"), 0L);
        flagSeven = builder.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f521cd351be94fd5ae85a010d2d9b977a55480141088fa20144eddb5627eec7af8cff36808fb44f33b2ecff649b4edb555689dc81758d4bc6c580b5673d671180"), false);
        flagEight = builder.getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141fe117c24946629af0b0b2c6477d9aefcd5a32486819fa854cc428923878a6c3719493daff139d4f99cf15c89863fc9bf6973a9784945c3b3fc9ea7375ba192abe"), false);
    }
}
