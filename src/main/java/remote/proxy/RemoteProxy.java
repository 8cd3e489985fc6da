/*
 * Base for client-side binder proxies. A subclass gets a request from createRequestParcel, writes
 * its arguments, then passes it to transactAndRead with a transaction code. Both steps share the
 * binder and the descriptor fixed at construction.
 */
package remote.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
   @Override
   public IBinder asBinder()
   {
      return binder;
   }


   protected RemoteProxy(final IBinder binder, final String descriptor)
   {
      this.binder = binder;
      this.descriptor = descriptor;
   }


   protected final Parcel createRequestParcel()
   {
      final Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(descriptor);
      return (parcel);
   }


   protected final Parcel transactAndRead(final int code, final Parcel parcel)
      throws RemoteException
   {
      final Parcel reply = Parcel.obtain();
      try
      {
         binder.transact(code, parcel, reply, 0);
         // Rethrows any exception the remote side wrote into the reply, so remote failures reach
         // the caller as exceptions.
         reply.readException();
      }
      catch (final RuntimeException e)
      {
         // The reply is recycled here only on a RuntimeException; on success the caller owns the
         // returned reply and must recycle it.
         reply.recycle();
         throw e;
      }
      finally
      {
         // The request is recycled on every path, so the caller must not touch it after this call.
         parcel.recycle();
      }
      return (reply);
   }


   private final IBinder binder;

   private final String descriptor;

}
