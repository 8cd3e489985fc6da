/*
 * Parcelable value holding a DeviceOrientationRequest, a list of c_2 entries and a tag. They are
 * written as safe-parcel fields 1, 2 and 3 and read back by LocationRequestListCreator. On
 * reading, a missing field falls back to the shared default request, the shared empty list or a
 * null tag.
 */
package app.location.fused;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.Collections;
import java.util.List;

public final class LocationRequestList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestList> CREATOR;
    /**
     * This shared list is used as the reading default; Collections.emptyList rejects changes, so
     * no holder can add to it.
     */
    static final List<com.google.android.gms.common.internal.c_2> emptyClients;
    static final DeviceOrientationRequest defaultRequest;
    private List<com.google.android.gms.common.internal.c_2> clients;
    private DeviceOrientationRequest request;
    private String tag;

    static {
        defaultRequest = new DeviceOrientationRequest();
        emptyClients = Collections.emptyList();
        CREATOR = new LocationRequestListCreator();
    }

    LocationRequestList(DeviceOrientationRequest request, List<com.google.android.gms.common.internal.c_2> clients, String tag) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof LocationRequestList)) {
            return false;
        } else {
            LocationRequestList other = (LocationRequestList)object;
            // Equality compares all three fields with null-aware checks.
            return Objects.equal(this.request, other.request) && Objects.equal(this.clients, other.clients) && Objects.equal(this.tag, other.tag);
        }
    }

    @Override
    public final int hashCode() {
        // hashCode uses only the request, which still gives equal objects equal hashes; lists that
        // differ only in clients or tag share a hash.
        return this.request.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field numbers must match the switch in LocationRequestListCreator. With the false
        // arguments, a null value is left out rather than written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.clients, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
