/*
 * Answers Flags.isEnabled from a boolean flag registered once at class load, under the same
 * namespace string that DefaultFlags uses.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class FlagHolder implements Flags {
    private static final FlagValue<Boolean> flag;

    static {
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        // false is passed as the second argument.
        flag = builder.getBooleanFlag(DecryptString.decryptString("ef320dfa2cc7e007a2ecd620cb76dd439be3d6724e57d0a9c6192ecedb149f18dc285d8326e020dc28945566975e0529"), false);
        // A long flag is also registered through the same builder with 0L, but its result is
        // stored nowhere, so isEnabled never reads it.
        builder.getLongFlag(DecryptString.decryptString("ed09bd075bc4c50233cbf02f0fbabe129e6b3f237916724a25ee33796376b9ceee5e6875a2f0b5dd2d6e17826f5a01b9"), 0L);
    }

    @Override // app.codec.Flags
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
