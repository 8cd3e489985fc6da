/*
 * Binder interface with one call that sends a request Bundle and returns a reply Bundle.
 * Stub.asInterface returns an in-process implementation when the binder offers one. Otherwise it
 * wraps the binder in Proxy, which writes the request into a Parcel, sends it as transaction 1 and
 * reads the reply back.
 */
package install.referrer.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import static com.decryptstringmanager.DecryptString.decryptString;

public interface IReferrerService extends IInterface {

    Bundle requestBundle(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IReferrerService {

        public static IReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Uses the same descriptor string that Proxy writes as its interface token. A local
            // object registered under it is returned directly, which skips marshalling.
            IInterface iInterface = binder.queryLocalInterface(decryptString("a707a28c200493e9118622fe385caf76e308d92d644faf1f8add264a1d7a9844d2a26005f225aeba53efea8ca24146909259b3203fe77a49218ec9979c6cc92a4e8da357802ca37b5249dc52f920465b"));
            if (iInterface != null && iInterface instanceof IReferrerService) {
                return (IReferrerService) iInterface;
            }
            return new Proxy(binder);
        }

        private static class Proxy implements IReferrerService {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Bundle requestBundle(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken(decryptString("a707a28c200493e9118622fe385caf76e308d92d644faf1f8add264a1d7a9844d2a26005f225aeba53efea8ca24146909259b3203fe77a49218ec9979c6cc92a4e8da357802ca37b5249dc52f920465b"));
                    // A leading int of 1 or 0 marks whether a Bundle follows, so a null request is
                    // sent as just the 0 flag; the reply is read back the same way.
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the result is read.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                } finally {
                    // Both parcels come from a shared pool and go back in finally, also when
                    // transact or reading throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
