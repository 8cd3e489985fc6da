/*
 * Exposes one boolean flag from a fixed namespace. The flag is built once when the class loads,
 * with true as its default. isEnabled calls get on it each time.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class DefaultTrueFlag implements EventFlagSource {
   private static final FlagValue<Boolean> flag;

   @Override
   public final boolean isEnabled() {
      return flag.get().booleanValue();
   }

   static {
      flag = new FlagBuilder(FlagUris.forNamespace(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a617daf80ea16eb56f6fc634b187e3f21")))
         .getBooleanFlag(DecryptString.decryptString("24a3e4367053d2899660639c5e531e0564b3b1558e6fdd18684568d6e296c454377dab6e1f808c0043d66ff90c473b65fcc8cc68f397a33a7c2a652124db375f"), true);
   }
}
