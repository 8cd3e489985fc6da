/*
 * Bundles a LocationRequest with a list of client entries, an optional tag, three flags and an
 * optional attribution tag so they can travel through a Parcel. writeToParcel stores each member
 * under a fixed field id (1 and 5 to 10). LocationRequestInternalCreator, exposed as CREATOR,
 * reads the members back by those same ids, so the ids on both sides must stay in step. equals
 * compares every member, while hashCode uses only the request.
 */
package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public final class LocationRequestInternal extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    private LocationRequest locationRequest;

    /**
     * Typed list stored under field id 5; when no clients are given it is the shared emptyClients
     * list rather than null.
     */
    private List<com.google.android.gms.common.internal.c_2> clients;

    private String tag;

    private boolean isBypassEnabled;

    private boolean isWaitingForAccurateLocation;

    private boolean isHiddenFromClients;

    /**
     * Shared immutable empty list used by createFromRequest, and by the creator when field 5 is
     * absent.
     */
    static final List<com.google.android.gms.common.internal.c_2> emptyClients = Collections.emptyList();

    private String attributionTag;

    LocationRequestInternal(LocationRequest request, List<com.google.android.gms.common.internal.c_2> clients, String tag, boolean isBypassEnabled, boolean isWaitingForAccurateLocation, boolean isHiddenFromClients, String attributionTag) {
        locationRequest = request;
        this.clients = clients;
        this.tag = tag;
        this.isBypassEnabled = isBypassEnabled;
        this.isWaitingForAccurateLocation = isWaitingForAccurateLocation;
        this.isHiddenFromClients = isHiddenFromClients;
        this.attributionTag = attributionTag;
    }

    @Deprecated
    public static LocationRequestInternal createFromRequest(LocationRequest request) {
        // Wraps a bare request: empty clients, null tags and all three flags false.
        return new LocationRequestInternal(request, emptyClients, null, false, false, false, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocationRequestInternal)) {
            return false;
        }
        LocationRequestInternal other = (LocationRequestInternal) obj;
        // Reference members are compared with Objects.equal and flags with ==; the clients lists
        // must hold equal elements in the same order.
        return com.google.android.gms.common.internal.Objects.equal(locationRequest, other.locationRequest) &&

                com.google.android.gms.common.internal.Objects.equal(clients, other.clients) &&

                com.google.android.gms.common.internal.Objects.equal(tag, other.tag) &&

                isBypassEnabled == other.isBypassEnabled &&

                isWaitingForAccurateLocation == other.isWaitingForAccurateLocation &&

                isHiddenFromClients == other.isHiddenFromClients &&

                com.google.android.gms.common.internal.Objects.equal(attributionTag, other.attributionTag);
    }

    @Override
    public final int hashCode() {
        // Only the request is hashed; since equals also requires equal requests, equal objects
        // still get equal hashes, while objects that differ only in tags or flags share a hash.
        return locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(locationRequest);
        // Tags are printed only when non-null, while the bypass flag, the clients and the waiting
        // flag are always printed.
        if (tag != null) {
            sb.append(DecryptString.decryptString("7b2b4ebc7c5818614f6f2745dc903c4a"));
            sb.append(tag);
        }
        if (attributionTag != null) {
            sb.append(DecryptString.decryptString("903794a03b12ecf4706cce0824db5688"));
            sb.append(attributionTag);
        }
        sb.append(DecryptString.decryptString("e814d3e6270a38ff9ea0fdee669c4539"));
        sb.append(isBypassEnabled);
        sb.append(DecryptString.decryptString("46cfccf3f4a53110a6f822d9ef640504"));
        sb.append(clients);
        sb.append(DecryptString.decryptString("5fe415999388145788fc699cbda0fc3a4cbed986a6a80bf47d63d04f73da58a3"));
        sb.append(isWaitingForAccurateLocation);
        // The hidden flag adds a fixed label only when true, with no value after it.
        if (isHiddenFromClients) {
            sb.append(DecryptString.decryptString("0903e7fe4dd251d68ee158c92b4da1336ff047c0011cc86f702d313c458c4da9"));
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start offset that finishObjectHeader needs to fill in the
        // object's length, so every write must sit between the two calls.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 1, locationRequest, flags, false);
        // With the final false, a null list or string writes no field and the reader keeps its
        // default; ids 2 to 4 are never written, and the flags are always written.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 6, tag, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 7, isBypassEnabled);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 8, isWaitingForAccurateLocation);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 9, isHiddenFromClients);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 10, attributionTag, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
}
