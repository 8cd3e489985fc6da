/*
 * Declares four flags in one namespace and exposes two of them as booleans. The static block
 * builds all four from a single FlagBuilder, but keeps only two in fields for isFlagA and isFlagB.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class FlagSet implements FlagAccessor {
    private static final FlagValue<Boolean> enabledFlag;
    private static final FlagValue<Boolean> otherFlag;

    static {
        final FlagBuilder flagBuilder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // Read by isFlagA; false is passed as its default.
        enabledFlag = flagBuilder.getBooleanFlag(DecryptString.decryptString("99b583b22a6ce5fa3e9e76d9032cab6e1bf05c8933a6752656e92f0faf6d2320afaf22070e1161838618a842ea36c80a"), false);
        // The result is discarded; no accessor here reads this flag, which is declared with a
        // default of true.
        flagBuilder.getBooleanFlag(DecryptString.decryptString("24a3e4367053d2899660639c5e531e0568f3ebd35ea6064ad11f478bde9423d168b53cd48ca6bba318bbcfb0fa8471f321191aa855ec90b668576e91148242e0"), true);
        // Read by isFlagB; false is passed as its default.
        otherFlag = flagBuilder.getBooleanFlag(DecryptString.decryptString("99b583b22a6ce5fa3e9e76d9032cab6e6ac9254849c211afd477dcb4f092660bf1b1896d6595d9500c544f50505e71fc"),
                false);
        // A long flag with default 0, also discarded after creation.
        flagBuilder.getLongFlag(
                DecryptString.decryptString("42c71f7a8627770c0bad8bc162d15cf6c6d4d380e1304fbf188b5766f2c376763ccd6e95c5d02f0c442a207ac5f7990c"), 0L);
    }

    @Override
    public final boolean isFlagA() {
        return enabledFlag.get();
    }
    @Override
    public final boolean isFlagB() {
        return otherFlag.get();
    }
}
