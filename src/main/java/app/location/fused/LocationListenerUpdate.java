/*
 * Carries a change to a location-update registration across a binder call as a SafeParcelable.
 * Callers build it either with the two factories, which set operation 2 and a single target, or
 * through LocationListenerUpdateCreator, which rebuilds it from a parcel. Both paths pass raw
 * binders to the one constructor, which turns them into typed listener, callback and status
 * interfaces. writeToParcel does the reverse by taking each interface back to its binder, so
 * writer and creator must agree on field ids 1 to 6.
 */
package app.location.fused;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;

/**
 * Holds an operation (1 registers, 2 unregisters), an optional request, up to three delivery targets and a status callback.
 * Binders are kept as typed wrappers and turned back into binders when written.
 */
public final class LocationListenerUpdate extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    /**
     * Both factories set 2; a parcel without field 1 yields 1 through the creator.
     */
    private int operation;

    /**
     * Both factories pass null here; a value only arrives through the creator from field 2.
     */
    private LocationRequestInternal locationRequest;

    /**
     * Built from the field 3 binder, and null when that binder was null.
     */
    private com.google.android.gms.location.ILocationListener locationListener;

    /**
     * Always null from the factories; the creator fills it from field 4.
     */
    private PendingIntent pendingIntent;

    /**
     * Built from the field 5 binder, and null when that binder was null.
     */
    private com.google.android.gms.location.ILocationCallback locationCallback;

    /**
     * Holds either the in-process StatusListener returned by queryLocalInterface or a
     * StatusCallbackProxy around a remote binder. It is null when no binder was given.
     */
    private StatusListener clientCallback;

    LocationListenerUpdate(int operation, LocationRequestInternal request, IBinder listener, PendingIntent intent, IBinder callback, IBinder clientCallback) {
        this.operation = operation;
        locationRequest = request;
        // A null binder stays null instead of being wrapped. The same applies to callback below.
        locationListener = listener == null ? null : com.google.android.gms.location.LocationListenerStub.a(listener);
        pendingIntent = intent;
        locationCallback = callback == null ? null : com.google.android.gms.location.LocationCallbackStub.a(callback);
        StatusListener callbackProxy = null;
        // callbackProxy stays null when clientCallback is null.
        if (clientCallback != null) {
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy
            IInterface localInterface = clientCallback.queryLocalInterface(DecryptString.decryptString("a707a28c200493e9118622fe385caf76234ce71c7c795e50bacd349a1270caff9b52f101e96b586137d041cb43020f54863bedf2a255d16714f31e1dd4545bd3e3806fcda97d2c912e4b152133310973"));
            callbackProxy = localInterface instanceof StatusListener ? (StatusListener) localInterface : new StatusCallbackProxy(clientCallback);
        }
        this.clientCallback = callbackProxy;
    }

    /**
     * Puts the callback's binder in the slot that writeToParcel later fills from locationCallback,
     * field 5, and leaves the listener slot null.
     */
    public static LocationListenerUpdate forLocationCallback(com.google.android.gms.location.ILocationCallback callback, StatusListener statusListener) {
        // Both factories write operation 2 and leave the request and PendingIntent null, setting
        // exactly one delivery target. A null statusListener gives a null clientCallback, while a
        // null callback throws NullPointerException.
        return new LocationListenerUpdate(2, null, null, null, callback.asBinder(), statusListener != null ? statusListener.asBinder() : null);
    }

    /**
     * Same as forLocationCallback, except the listener's binder goes to field 3 and field 5 stays
     * null. A null listener throws NullPointerException at asBinder.
     */
    public static LocationListenerUpdate forLocationListener(com.google.android.gms.location.ILocationListener listener, StatusListener statusListener) {
        return new LocationListenerUpdate(2, null, listener.asBinder(), null, null, statusListener != null ? statusListener.asBinder() : null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to record
        // the object's length, so every field write must sit between those two calls.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1–6 must match LocationListenerUpdateCreator. Null targets are still written, with a
        // null value.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, operation);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, locationRequest, flags, false);
        // statusBinder stays null when clientCallback is null.
        IBinder statusBinder = null;
        // Only binders can go into the parcel, so each typed interface is turned back into its
        // binder here.
        IBinder targetBinder = locationListener == null ? null : locationListener.asBinder();
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 3, targetBinder, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 4, pendingIntent, flags, false);
        // The same local is reused for field 5 after field 3 has already been written.
        targetBinder = locationCallback == null ? null : locationCallback.asBinder();
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 5, targetBinder, false);
        if (clientCallback != null) {
            statusBinder = clientCallback.asBinder();
        }
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 6, statusBinder, false);
        // Closes the header opened at start; a reader uses the recorded length to find where this
        // object ends.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Android looks this field up by name to rebuild the object, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<LocationListenerUpdate> CREATOR = new LocationListenerUpdateCreator();
}
