/*
 * Carries a connection result and an optional account response across a Parcel in the SafeParcel
 * format. writeToParcel stores versionCode, connectionResult and accountAccessor under field ids
 * 1, 2 and 3, and ResultParcelCreator reads the same ids back through the package-private
 * constructor, so the two files must change together.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.availability.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResultParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();
    private final int versionCode;
    private final ResolveAccountResponse accountAccessor;
    private final ConnectionResult connectionResult;

    public ResultParcel(int version) {
        // Goes through the private two-argument constructor, so the result has versionCode 1 and a
        // null accountAccessor; the int argument is not stored.
        this(new ConnectionResult(8, null), null);
    }

    ResultParcel(int versionCode, ConnectionResult connectionResult, ResolveAccountResponse accountAccessor) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
    }

    private ResultParcel(ConnectionResult connectionResult, ResolveAccountResponse accountAccessor) {
        this(1, connectionResult, null);
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final ResolveAccountResponse getAccountAccessor() {
        return this.accountAccessor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With the final false, a null value is left out of the parcel, and the creator then keeps
        // its null default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.accountAccessor, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, startPosition);
    }
}
