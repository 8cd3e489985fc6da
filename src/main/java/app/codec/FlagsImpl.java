/*
 * Exposes boolean feature toggles, each backed by a flag object that the static initializer
 * creates once from a single namespace. Each getter reads its flag through get() on every call and
 * unboxes the result. isEnabled has no flag behind it and returns true.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class FlagsImpl implements FeatureToggles {
    private static final FlagValue<Boolean> safeModeFlag;
    private static final FlagValue<Boolean> testModeFlag;
    private static final FlagValue<Boolean> releaseFlag;
    private static final FlagValue<Boolean> verboseFlag;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isSafeMode() {
        // Unboxing means a null from get() would throw NullPointerException here.
        return safeModeFlag.get().booleanValue();
    }

    @Override
    public final boolean isVerbose() {
        return verboseFlag.get().booleanValue();
    }

    @Override
    public final boolean isTestMode() {
        return testModeFlag.get().booleanValue();
    }

    @Override
    public final boolean isRelease() {
        return releaseFlag.get().booleanValue();
    }

    static {
        // All flags come from one builder scoped to a single namespace, and because the fields are
        // final they are assigned exactly once, when the class loads.
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // The second argument is false for each boolean flag except the verbose flag, which gets
        // true.
        safeModeFlag = builder.getBooleanFlag(DecryptString.decryptString("99b583b22a6ce5fa3e9e76d9032cab6ecbd2499bd5f5add9723d8492b832d1c217fc220cffeae91a8a3d36d0de159217aa7051b199e87c850b39721b2b47f546"), false);
        testModeFlag = builder.getBooleanFlag(DecryptString.decryptString("99b583b22a6ce5fa3e9e76d9032cab6ecbd2499bd5f5add9723d8492b832d1c217fc220cffeae91a8a3d36d0de159217eb8381e6cf85b06dc16d5767ae7a29e8"), false);
        releaseFlag = builder.getBooleanFlag(DecryptString.decryptString("99b583b22a6ce5fa3e9e76d9032cab6ecbd2499bd5f5add9723d8492b832d1c2daa7b476439ac2578a760bdef8d4d46b7485f8e172e251dce6ddef0a1725f9fc"), false);
        verboseFlag = builder.getBooleanFlag(DecryptString.decryptString("99b583b22a6ce5fa3e9e76d9032cab6e2abb481da25789c5f8e8a691a52f5fe0caad570adc7bc726515bbbaebd83473dc1b2cf23d53ecdc859226c2c3a838f23"), true);
        builder.getLongFlag(DecryptString.decryptString("42c71f7a8627770c0bad8bc162d15cf6b528268c6126f80f803027611ea91448d0f508230adee60b1c79e1ce12211bf9de7fc8a27978fb05cb68f49041037767"), 0L);
    }
}
