/*
 * Exposes one boolean flag as a StateCheck. The flag is bound once, at class load, to a
 * FlagBuilder whose URI comes from a namespace, and check calls flag.get on every call.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class CodeFeatureFlag implements StateCheck {

    @Override
    public final boolean check() {
        // Unboxes the flag built in the static block below, whose default is true.
        return flag.get().booleanValue();
    }

    /**
     * Assigned only in the static block; static final keeps it fixed after that.
     */
    private static final FlagValue<Boolean> flag;

    static {
        // Runs once at class load. Both flags come from this single builder.
        FlagBuilder builder = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")));
        flag = builder.getBooleanFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a000d3b5efa5f6e1c11a055f9fabdc374e"), true);
        // created for its side effect only; the value is not kept
        builder.getLongFlag(DecryptString.decryptString("8b881e70be4cba918b12245042e39e6df7466effc7a906a138821cd6adb7e39121191aa855ec90b668576e91148242e0"), 0L);
    }
}
