/*
 * Answers a FlagPair: the first answer is fixed at true, and the second comes from a boolean flag
 * built once at class load from a namespace URI.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class DefaultFlags implements FlagPair {
    private static final FlagValue<Boolean> flag;

    static {
        // Built during static initialization, so every instance shares one FlagValue; false is
        // passed as the second argument.
        flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21"))).getBooleanFlag(DecryptString.decryptString("da0107a6e9a291b9861834f0459786a03c2132f76db6571b2439ec14eab48530bac2804238f37a9e371eb2fe03669a82882fc6d2773290a365c5aceac1d2dd47"), false);
    }

    @Override // app.codec.FlagPair
    public final boolean isFirst() {
        return true;
    }

    @Override // app.codec.FlagPair
    public final boolean isSecond() {
        // Reads flag.get() on each call and unboxes it.
        return flag.get().booleanValue();
    }
}
