/*
 * Converts between raw binders and typed interfaces for one sendRequestUpdate message. The
 * constructor turns the provider and callback binders into an IDeviceOrientationListener and a
 * StatusListener, and writeToParcel turns them back into binders. LocationRequestUpdateCreator
 * feeds the constructor when reading. LocationClientManager builds one directly, with operation 2,
 * when it drains pending-intent relays.
 */
package app.location.fused;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationListenerStub;
import com.google.android.gms.location.IDeviceOrientationListener;

/**
 * Message for sendRequestUpdate: an operation, a request list and two optional binders,
 * fields 1 to 4.
 */
public final class LocationRequestUpdate extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestUpdate> CREATOR;
    private StatusListener callback;
    private LocationRequestList requestList;
    private int operation;
    private IDeviceOrientationListener locationProvider;

    static {
        CREATOR = new LocationRequestUpdateCreator();
    }

    LocationRequestUpdate(int operation, LocationRequestList requestList, IBinder providerBinder, IBinder callbackBinder) {
        IInterface queryLocalInterface;
        this.operation = operation;
        this.requestList = requestList;
        this.locationProvider = providerBinder == null
                ? null
                : DeviceOrientationListenerStub.a(providerBinder);
        if(callbackBinder == null) {
            this.callback = null;
        } else {
            // If the callback binder holds an in-process object registered under the descriptor
            // that StatusCallbackStub and StatusCallbackProxy use, and that object is a
            // StatusListener, it is used directly. Any other binder is wrapped in a
            // StatusCallbackProxy, so that onResult becomes a transaction.
            queryLocalInterface = callbackBinder.queryLocalInterface(DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caff9b52f101e96b586137d041cb43020f54863bedf2a255d16714f31e1dd4545bd3e3806fcda97d2c912e4b152133310973"));
            if(queryLocalInterface instanceof StatusListener) {
                this.callback = (StatusListener)queryLocalInterface;
            } else {
                this.callback = new StatusCallbackProxy(callbackBinder);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.operation);
        SafeParcelWriter.writeParcelable(parcel, 2, this.requestList, flags, false);
        IBinder binder;
        // For a StatusCallbackProxy, asBinder returns the very binder it wrapped, so an object
        // read from a parcel writes the same callback binder back.
        if (this.locationProvider == null) {
            binder = null;
        } else {
            binder = this.locationProvider.asBinder();
        }

        // With false, a null binder is left out, and the reader then keeps its null default for
        // that field.
        SafeParcelWriter.writeIBinder(parcel, 3, binder, false);
        if(callback == null) {
            binder = null;
        } else {
            binder = callback.asBinder();
        }

        SafeParcelWriter.writeIBinder(parcel, 4, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
