/*
 * Supplies message info for generated lite message classes. isSupported accepts any subclass of
 * GeneratedMessageLite. messageInfoFor fetches that class's registered default instance and asks
 * it to build the info through dynamicMethod with BUILD_MESSAGE_INFO. Every failure ends in an
 * exception whose message is a fixed prefix followed by the class name.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

/**
 * Singleton that builds schemas for any GeneratedMessageLite subclass from its registered default
 * instance.
 */
final class GeneratedMessageInfoFactory implements MessageInfoFactory {
   /**
    * Created when the class initializes; the private constructor keeps it the only instance.
    */
   private static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

   private GeneratedMessageInfoFactory() {
   }

   public static GeneratedMessageInfoFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public final boolean isSupported(Class<?> messageType) {
      return GeneratedMessageLite.class.isAssignableFrom(messageType);
   }

   @Override
   public final MessageInfo messageInfoFor(Class<?> messageType) {
      // Any other class is rejected with IllegalArgumentException naming the type.
      if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
         String prefix = DecryptString.decryptString("08ea80d7d44a8dc5e8d8afebd3d087042b95c6ee579f1b6cad49a23d86ad282a");
         String typeName = String.valueOf(messageType.getName());
         String message;
         // String.valueOf cannot give null here, so only an empty name falls back to a copy of the
         // bare prefix.
         if (typeName.length() != 0) {
            message = prefix.concat(typeName);
         } else {
            message = new String(prefix);
         }

         throw new IllegalArgumentException(message);
      } else {
         // Failures in this block are rewrapped with the class name, including the
         // IllegalStateException that getDefaultInstance throws for an unregistered class.
         try {
            // Needs the class's default instance registered, which its static initializer does.
            return (MessageInfo)GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class))
                  .dynamicMethod(GeneratedMessageLite.MethodToLoad.BUILD_MESSAGE_INFO, null, null);
         } catch (Exception e) {
            String prefix = DecryptString.decryptString("c9d9a0057bafc3c0f79cfef67c522c0e001ec1c08d6b5dd129b4543dc1224b4f");
            String typeName = String.valueOf(messageType.getName());
            String message;
            if (typeName.length() != 0) {
               message = prefix.concat(typeName);
            } else {
               message = new String(prefix);
            }

            // The caught exception stays attached as the cause.
            throw new RuntimeException(message, e);
         }
      }
   }
}
