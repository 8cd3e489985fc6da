/*
 * Receiving side of StatusListener: for code 1, handleTransaction decodes a StatusResult from the
 * data and passes it to the subclass's onResult, as StatusCallback implements it.
 */
package app.location.fused;

import android.os.Parcel;

import com.decryptstringmanager.DecryptString;

public abstract class StatusCallbackStub extends BinderStub implements StatusListener {
    public StatusCallbackStub() {
        super(DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caff9b52f101e96b586137d041cb43020f54863bedf2a255d16714f31e1dd4545bd3e3806fcda97d2c912e4b152133310973"));
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onResult(ParcelHelper.readParcelable(data, StatusResult.CREATOR));
                return true;
            default:
                // Returning false marks the code as not handled here.
                return false;
        }
    }
}
