package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Result of a connection attempt: an error code with an optional resolution intent and message.
 */
public final class ConnectionResult extends AbstractSafeParcelable {

    /**
     * The shared success result.
     */
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);

    /**
     * The field ids written in writeToParcel must stay in step with what this creator reads.
     */
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();

    /**
     * Not part of equals or hashCode. The public constructors always set it to 1.
     */
    private final int versionCode;
    private final int errorCode;
    private final PendingIntent pendingIntent;
    private final String errorMessage;

    /**
     * Creates a connection result from an error code with no intent or string.
     * @param errorCode the error code
     */
    public ConnectionResult(int errorCode) {
        this(errorCode, null, null);
    }

    /**
     * Creates a complete ConnectionResult. For internal use.
     * @param versionCode version code of this result
     * @param errorCode resolvable error code
     * @param intent resolution intent, or null for none
     * @param message optional message explaining the error
     */
    ConnectionResult(int versionCode, int errorCode, PendingIntent intent, String message) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = intent;
        this.errorMessage = message;
    }

    /**
     * Creates a ConnectionResult from an error code and an associated resolution intent.
     * @param errorCode the error code
     * @param pendingIntent resolution intent
     */
    public ConnectionResult(int errorCode, PendingIntent pendingIntent) {
        this(errorCode, pendingIntent, null);
    }

    /**
     * Creates a ConnectionResult from an error code, resolution intent, and additional message
     * with extra information.
     * @param errorCode the error code
     * @param pendingIntent resolution intent
     * @param message the detail message
     */
    public ConnectionResult(int errorCode, PendingIntent pendingIntent, String message) {
        // Every public constructor ends up here, so versionCode is always 1 for them.
        this(1, errorCode, pendingIntent, message);
    }

    /**
     * Returns a readable name for an error code.
     */
    static String errorCodeName(int code) {
        // Codes not listed here fall to the default branch; 12 is one of them.
        switch (code) {
            case -1:
                return DecryptString.decryptString("a11108726d77e82d5a940faae0766e2c");
            case 0:
                return DecryptString.decryptString("2705d9f51d59543fabc27064bdcd4d7d");
            case 1:
                return DecryptString.decryptString("4eaafab82c4e4d25d0777b3314689a53");
            case 2:
                return DecryptString.decryptString("725c5af263705d8770136eba8cfccdb3ff84278e86d8433419a25f6974f3631e");
            case 3:
                return DecryptString.decryptString("957a1af5e25fb361419f1b5a0659cfbbd436b150cfc8e746e86380900871afaa");
            case 4:
                return DecryptString.decryptString("6e44f1a01612cdf168b8abdec0536381d436b150cfc8e746e86380900871afaa");
            case 5:
                return DecryptString.decryptString("c90cd012e6e648e8e03b90783f1741d5");
            case 6:
                return DecryptString.decryptString("722ebc0c0fff1012f47d6f4ad62213fbf2be1a0e577581e2a3b82c4bbae5806b");
            case 7:
                return DecryptString.decryptString("6f406c4c3965a4da724f5634f8fb9040");
            case 8:
                return DecryptString.decryptString("e6a368a751017864233cb09702f87626");
            case 9:
                return DecryptString.decryptString("3960ccfc14bdafb77b29768ded1a7859");
            case 10:
                return DecryptString.decryptString("09eb9256c9ea5eaa6639b5e333d4b85b");
            case 11:
                return DecryptString.decryptString("abbbdb6543215f1e3dd18ef570a569bcb8029915e53a1acf617a2e5f1d7d325a");
            case 13:
                return DecryptString.decryptString("adeeda4bb8b3c71187c7ecc29ba24d67");
            case 14:
                return DecryptString.decryptString("81dc32b9166306cee8e15e6525169b6c");
            case 15:
                return DecryptString.decryptString("be483bb5e88302deab127e3473160ea7");
            case 16:
                return DecryptString.decryptString("d77448fba7a953e43e32ec80b41b66b6");
            case 17:
                return DecryptString.decryptString("54d6f42c26d9ea204bd6a46ce03a1a44");
            case 18:
                return DecryptString.decryptString("3d31a238ba3a380e8b7897efe6645c72d436b150cfc8e746e86380900871afaa");
            case 19:
                return DecryptString.decryptString("ca99f81b6de2691678cf01a0d94fc58e2cd689a70646d1bce0c02d3e90e5282f");
            case 20:
                return DecryptString.decryptString("e01446a6f10f9d4a380c4d23b0c771a8a02ecebad5012c4e114bebcc3904c869");
            case 21:
                return DecryptString.decryptString("f3852ee5a4209ba21bb1fa6a3401d61330bb2bbefb1ca68895e5e5e57976bc47");
            case 99:
                return DecryptString.decryptString("4ef9438ba7d708f4eb10fabda1746de9");
            case 1500:
                return DecryptString.decryptString("fbbf459f50513af081df4dc94dd1728cd8ab82b27693d464003d9664c0a4aa88");
            // An unlisted code is wrapped in fixed text around its number. The capacity of 31 is
            // only an initial size, and the builder grows if the text is longer.
            default:
                // Codes without a name of their own.
                return new StringBuilder(31).append(DecryptString.decryptString("5160864c38e9b263a7b19588a0ef997f203de001323764aff5406f4f881f5650")).append(code).append(DecryptString.decryptString("9b5ce11c3061336392f0009b6af28154")).toString();
        }
    }

    /**
     * Return the error code.
     */
    public final int getErrorCode() { return errorCode; }

    /**
     * @return the additional free-form information about the error.
     * Returns null if no extra error message is available.
     */
    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns true iff the object has the same error code, resolution and message.
     */
    @Override public final boolean equals(Object that) {
        if (that == this) { return true; }
        // The instanceof check also rejects null. Because the class is final, no subclass can
        // break symmetry.
        if (!(that instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) that;
        // versionCode is left out, so two results that differ only in version are equal. The
        // fields compared here must match those used in hashCode.
        return errorCode == other.errorCode
                && Objects.equal(pendingIntent, other.pendingIntent)
                && Objects.equal(errorMessage, other.errorMessage);
    }

    /**
     * Returns an intent for resolving the error code, or null if no resolution is available.
     */
    public final PendingIntent getResolution() { return pendingIntent; }

    /**
     * Returns true if there is a way to resolve the error.
     */
    public final boolean hasResolution() {
        // A success never reports a resolution, even if an intent was supplied.
        return errorCode != 0 && pendingIntent != null;
    }

    public final boolean isSuccess() {
        // Only code 0 counts as success. Both -1 and every other code are failures.
        return errorCode == 0;
    }

    /**
     * Returns the hash code.
     */
    @Override public final int hashCode() {
        // Uses the same three fields as equals, so equal results hash alike.
        return Objects.hashCode(errorCode, pendingIntent, errorMessage);
    }

    @Override public final String toString() {
        // The code is shown by its name from errorCodeName, not by its number.
        return Objects.toStringHelper(this)
                .add(DecryptString.decryptString("b5879e63e0524756527c272915493e18"), errorCodeName(errorCode))
                .add(DecryptString.decryptString("ddf298859c8ecb710a86872a03bf90e5"), pendingIntent)
                .add(DecryptString.decryptString("47198a8afce77fcdab6e7dbf6dd75835"), errorMessage)
                .toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so that finishObjectHeader can fill in the object's length.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1 to 4 are the parcel format that the creator reads.
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeInt(dest, 2, getErrorCode());
        // With false, a null resolution or message is left out of the parcel rather than written
        // as null.
        SafeParcelWriter.writeParcelable(dest, 3, getResolution(), flags, false);
        SafeParcelWriter.writeString(dest, 4, getErrorMessage(), false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}
