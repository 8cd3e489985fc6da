/*
 * Defines the public referrer client contract and a builder that checks the context and returns
 * the service-binding implementation. Callers build a client, call startConnection, wait for the
 * listener, read the details, and finally call endConnection.
 */
package install.referrer;

import android.content.Context;
import android.os.RemoteException;

import static com.decryptstringmanager.DecryptString.decryptString;

public abstract class ReferrerClient {

    public abstract ReferrerDetails getInstallReferrer()
            throws RemoteException;

    public abstract boolean isReady();

    public abstract void startConnection(StateListener state);

    public abstract void endConnection();

    public static Builder newBuilder (Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;


        private Builder(Context context) {
            this.context = context;
        }

        /**
         * A null context fails here, before the implementation can call getApplicationContext on
         * it.
         */
        public ReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException(decryptString("a27dc1d080f327069908a6e8ab169623815f6d4b82663de5921aa83f4cfb71c4"));
            }
            return new ReferrerClientImpl(context);
        }
    }
}
