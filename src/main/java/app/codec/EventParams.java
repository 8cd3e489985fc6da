/*
 * Carries connection settings across a Binder boundary as a Parcelable. writeToParcel flattens the
 * seven public final fields in a fixed order, and CREATOR rebuilds them in that same order, so the
 * two must change together.
 */
package app.codec;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the client tells the measurement service when it connects: its client version, the module
 * version it chose and whether that is the remote one, its app id, origin and event (null unless
 * the client's config is usable) and the caller's extras.
 */
public final class EventParams implements Parcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new Parcelable.Creator<EventParams>() {
        @Override
        public EventParams createFromParcel(Parcel in) {
            // Reads follow writeToParcel's order: a long, an int, an int for the boolean, three
            // strings, then the bundle. Any non-zero int reads as true, and the bundle resolves
            // the classes it holds through this class's loader.
            return new EventParams(in.readLong(), in.readInt(), in.readInt() != 0, in.readString(),
                    in.readString(), in.readString(), in.readBundle(EventParams.class.getClassLoader()));
        }

        @Override
        public EventParams[] newArray(int size) {
            return new EventParams[size];
        }
    };

    public final long clientVersion;
    public final int version;
    public final boolean useRemote;
    public final String appId;
    public final String origin;
    public final String event;
    public final Bundle extras;

    public EventParams(long clientVersion, int version, boolean useRemote, String appId, String origin, String event, Bundle extras) {
        this.clientVersion = clientVersion;
        this.version = version;
        this.useRemote = useRemote;
        this.appId = appId;
        this.origin = origin;
        this.event = event;
        // The caller's Bundle object itself is stored here, so later changes to it show through
        // extras.
        this.extras = extras;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.clientVersion);
        out.writeInt(this.version);
        out.writeInt(this.useRemote ? 1 : 0);
        out.writeString(this.appId);
        out.writeString(this.origin);
        out.writeString(this.event);
        out.writeBundle(this.extras);
    }
}
