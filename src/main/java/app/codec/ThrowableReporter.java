/*
 * Chooses once, at class load, the strategy that addSuppressed passes each thrown and suppressed
 * pair to. A level read by reflection selects SuppressedAdder at 19 or above; below that, or when
 * the level cannot be read, a system boolean property selects NoOpReporter when true and
 * SuppressionRecorder otherwise. Any throwable during selection is printed to standard error and
 * falls back to NoOpReporter.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.io.PrintStream;

public final class ThrowableReporter {
   private static final SuppressedExceptionStrategy impl;

   /**
    * Reads a static field of a class found by name; any exception is printed to standard error and
    * gives null.
    */
   private static Integer detectSdkLevel() {
      String className = DecryptString.decryptString("2244e334d608b357a88f144d6cf77640467a2a6dd2c6509e3b4d0dc357443f92");

      try {
         return (Integer)Class.forName(className).getField(DecryptString.decryptString("d7d6b7fc4c48c97e784308b9863698a9")).get(null);
      } catch (Exception error) {
         System.err.println(DecryptString.decryptString("bebf9de6db73d5eafa5a21311b283d94e95f50d9b8620cc2aa538af2b75ce1ed9b14eca63fd6afc0341108813b64fceb71e8bb00d946b0782b088594070a4d00707a44a51c9e3fa7e321ed696fa3d1aa646a481576dbba6563b9e3152bc3e460"));
         error.printStackTrace(System.err);
         return null;
      }
   }

   public static void addSuppressed(Throwable thrown, Throwable suppressed) {
      impl.onSuppressed(thrown, suppressed);
   }

   static {
      Integer sdkLevel = null;

      SuppressedExceptionStrategy reporter;
      try {
         sdkLevel = detectSdkLevel();
         // A null level from a failed read takes the else branch, so 18 and null both reach the
         // property check.
         if (sdkLevel != null && sdkLevel.intValue() >= 19) {
            reporter = new SuppressedAdder();
         } else {
            reporter = Boolean.getBoolean(DecryptString.decryptString("984cdb3932a7dee668ae4ec83425ce9e1df24e4fbc7da1c3673581cf3023f22231867cfc453d396da2ea43972dae622447420f635e156ff00fe315e893f2383476e60af160b5469ba380b84ea553998b")) ? new NoOpReporter() : new SuppressionRecorder();
         }
      } catch (Throwable error) {
         PrintStream err = System.err;
         String reporterName = NoOpReporter.class.getName();
         err.println((new StringBuilder(String.valueOf(reporterName).length() + 133)).append(DecryptString.decryptString("183ad9877f43deb20be27b80994406748f6eb38db421653cc0fecc19b0c739fbc29a824f5cc560150285e3212ca8d9a4e01fc12ea7297114c184e9083cdd7cdf249b148b03d9e8bb0524a8dffc07452354a3fd8c972723ad7a7b961257176f862fd118e960ec1900c629e7f07c182dde")).append(reporterName).append(DecryptString.decryptString("4b86fc4a66ea9160a8e3b8f83fd155ee7a21d94e3ce51c02795093a9ce10ee39")).toString());
         error.printStackTrace(System.err);
         reporter = new NoOpReporter();
      }

      impl = reporter;
      if (sdkLevel != null) {
         sdkLevel.intValue();
      }

   }

   /**
    * Ignores every pair it is given, leaving the thrown exception as it was.
    */
   static final class NoOpReporter extends SuppressedExceptionStrategy {
      @Override
      public final void onSuppressed(Throwable original, Throwable suppressed) {
      }
   }
}
