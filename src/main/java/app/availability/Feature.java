package app.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A named feature with a version.
 */
public class Feature extends AbstractSafeParcelable {

    /**
     * Creator used to read a {@link Feature} from a parcel.
     */
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    /** The name of the feature. */
    private final String name;

    /**
     * Legacy version, used when {@link #version} is -1.
     */
    @Deprecated
    private final int legacyVersion;

    /**
     * The version of the feature, or -1 if unset.
     */
    private final long version;

    /**
     * Passing -1 as version makes getVersion fall back to legacyVersion.
     */
    public Feature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    /**
     * Returns the name of the feature.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the version, falling back to the legacy version when it is -1.
     */
    public long getVersion() {
        // For example, (name, 3, -1) gives 3, and (name, 3, 7) gives 7.
        return version == -1 ? legacyVersion : version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Feature) {
            Feature other = (Feature) obj;
            // Names compare null-safely. Versions compare after the -1 fallback, so (n, 3, -1)
            // equals (n, 0, 3).
            return ((getName() != null && getName().equals(other.getName()))
                    || (getName() == null && other.getName() == null))
                    && getVersion() == other.getVersion();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the resolved version rather than the raw fields, to stay consistent with equals.
        return Objects.hashCode(getName(), getVersion());
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add(DecryptString.decryptString("5c81b0b38f7b4a34c98fbb026287ea34"), getName())
                .add(DecryptString.decryptString("b29f7d9d5075ec4f168c9df079628bd8"), getVersion())
                .toString();
    }

    /**
     * Writes out the contents of this object to a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, getName(), false);
        // Field 2 holds the raw legacy value, while field 3 holds the resolved version. A version
        // of -1 is therefore written as the legacy value.
        SafeParcelWriter.writeInt(dest, 2, legacyVersion);
        SafeParcelWriter.writeLong(dest, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}
