package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Base for binder client proxies: subclasses build requests with obtainRequest and send them with
 * the transact helpers.
 */
public class RemoteProxy
implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    /**
     * The request parcel is always recycled. The reply is recycled only on failure; otherwise it
     * belongs to the caller, who must recycle it.
     */
    protected final Parcel transactForReply(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                // Rethrows an exception that the remote side wrote into the reply.
                reply.readException();
            }
            catch (RuntimeException e) {
                reply.recycle();
                throw e;
            }
            finally {
                parcel.recycle();
            }
            return reply;
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    protected final Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        // The interface token lets the receiving side check the descriptor before handling the
        // call.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Waits for the call and rethrows an exception the remote side wrote; no result is read. Both
     * parcels are recycled whatever happens, so callers must not reuse the request.
     */
    protected final void transactWithoutResult(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                reply.readException();
            }
            finally {
                parcel.recycle();
                reply.recycle();
            }
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
