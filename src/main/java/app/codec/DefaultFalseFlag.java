package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Flag gate whose value is fixed once, when the class loads.
 */
public final class DefaultFalseFlag implements SwitchGate {
   private static final FlagValue<Boolean> flag;

   @Override
   public final boolean isEnabled() {
      return flag.get().booleanValue();
   }

   static {
      // Reads a named boolean from the namespace, falling back to false when unset.
      flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
         .getBooleanFlag(DecryptString.decryptString("a5cdb1a6f5d2453e26bc80759eeb63a0e94c744600d8ff7d0865465231c239aad25df16ff41c3f0f27a0354ceec50cfc"), false);
   }
}
