/*
 * Receives a Bundle through a Binder transaction and hands it to handleBundle, which subclasses
 * implement. Code 1 is the only transaction handled: it replies with no exception and returns
 * true, while any other code returns false.
 */
package app.codec;

import android.os.Bundle;
import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

public abstract class AbstractCallbackStub extends BinderBase implements BundleListener {
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            this.handleBundle(ParcelUtils.readParcelable(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;
        }

        return false;
    }

    public AbstractCallbackStub() {
        super(DecryptString.decryptString("a707a28c200493e9118622fe385caf76161badd32322ba113034cd5e319caa7a286d442c716a6b57f02423547d90d701eb32cd27cddf40c96d90e1dbd75837c4"));
    }
}
