/*
 * Exposes one boolean flag, built once at class load from a namespace URI and a flag name with
 * false as its default; check reports its current value.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class DisabledFlag implements BooleanCheck {
   /**
    * Static, so every instance reads the same flag object.
    */
   private static final FlagValue<Boolean> disabledFlag;

   @Override
   public final boolean check() {
      return disabledFlag.get();
   }

   static {
      disabledFlag = (new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))).getBooleanFlag(DecryptString.decryptString("b1a6014ea5cadfeaf9c964a5df18c1add9413e091e9e9c8f862c9a36483cdb7464828eae1d0a3dc579d60c56d360ddb39aefde823f1daf3de63e620819a62b0caf77cff48a42b5b3f7fddce835bf22dc"), false);
   }
}
