/*
 * Exposes one boolean flag, built once at class load from a namespace URI and a flag name with
 * true as its default; isEnabled reports its current value.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class EnabledFlag implements EnabledCheck {
   /**
    * Static, so every instance reads the same flag object.
    */
   private static final FlagValue<Boolean> enabledFlag;

   @Override
   public final boolean isEnabled() {
      return enabledFlag.get();
   }

   static {
      enabledFlag = (new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))).getBooleanFlag(DecryptString.decryptString("07e6c1019d78bef044fca04c4240141f521cd351be94fd5ae85a010d2d9b977a15b4092eaa8352b65f58cfed97040c7da152c196792d8c0e403532cf559155bee910e77baffea5c583b78ec7fb506e92"), true);
   }
}
