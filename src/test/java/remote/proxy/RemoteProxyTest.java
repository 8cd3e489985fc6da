/*
 * Tests RemoteProxy's request and reply handling against an in-process Binder. EchoProxy builds
 * its request with createRequestParcel, sends it with transactAndRead and reads a string from the
 * reply. EchoBinder echoes call 1 and answers any other code with an exception written into the
 * reply; the second test expects transactAndRead to rethrow it as IllegalStateException.
 */
package remote.proxy;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest
{
   private static final String DESCRIPTOR = "test.Echo";

   /** Answers call 1 with the string it was sent, after checking the interface token. */
   private static final class EchoBinder extends Binder
   {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      {
         // enforceInterface throws SecurityException unless the request starts with the DESCRIPTOR
         // token, so the echo only succeeds if createRequestParcel writes that token.
         data.enforceInterface(DESCRIPTOR);
         if (code != 1)
         {
            // The exception travels inside the reply rather than being thrown here; returning true
            // marks the call as handled, and Parcel.readException on the reading side rethrows
            // IllegalStateException.
            reply.writeException(new IllegalStateException("unknown call " + code));
            return true;
         }
         reply.writeNoException();
         reply.writeString(data.readString());
         return true;
      }
   }

   private static final class EchoProxy extends RemoteProxy
   {
      EchoProxy()
      {
         super(new EchoBinder(), DESCRIPTOR);
      }

      String call(int code, String text) throws RemoteException
      {
         final Parcel request = createRequestParcel();
         request.writeString(text);
         final Parcel reply = transactAndRead(code, request);
         try
         {
            return reply.readString();
         }
         finally
         {
            // The reply is recycled even when reading it throws.
            reply.recycle();
         }
      }
   }

   @Test
   public void sendsTheCallAndReadsTheReply() throws RemoteException
   {
      assertEquals("hello", new EchoProxy().call(1, "hello"));
   }

   @Test(expected = IllegalStateException.class)
   public void rethrowsTheRemoteException() throws RemoteException
   {
      new EchoProxy().call(2, "hello");
   }
}
