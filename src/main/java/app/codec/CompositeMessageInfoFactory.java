/*
 * Combines several MessageInfoFactory instances and answers for them in the order given to the
 * constructor. isSupported is true when any member supports the type. messageInfoFor hands the
 * call to the first member that supports the type. When none does, it throws
 * UnsupportedOperationException with a message naming the type.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

final class CompositeMessageInfoFactory implements MessageInfoFactory {
   private MessageInfoFactory[] factories;

   CompositeMessageInfoFactory(MessageInfoFactory... factories) {
      this.factories = factories;
   }

   @Override
   public final boolean isSupported(Class<?> messageType) {
      MessageInfoFactory[] providers = this.factories;
      for (MessageInfoFactory provider : providers) {
         if (provider.isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final MessageInfo messageInfoFor(Class<?> messageType) {
      for (MessageInfoFactory provider : this.factories) {
         if (provider.isSupported(messageType)) {
            return provider.messageInfoFor(messageType);
         }
      }

      String prefix = DecryptString.decryptString("5b4f9cf062dee21f4d2d3f5003d41452ffec1f3e3994b4d340a3e182f6e940742b95c6ee579f1b6cad49a23d86ad282a");
      String typeName = String.valueOf(messageType.getName());
      String message;
      // An empty class name leaves the message as the prefix alone; otherwise the name is appended
      // to it.
      if (typeName.length() != 0) {
         message = prefix.concat(typeName);
      } else {
         message = new String(prefix);
      }

      throw new UnsupportedOperationException(message);
   }
}
