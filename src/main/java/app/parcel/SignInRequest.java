/*
 * Parcelable wrapper that carries a ResolveAccountRequest together with a version number, written
 * in the SafeParcel field format that SignInRequestCreator reads back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;

public final class SignInRequest
  extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
{
  public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
  /**
   * Written as field 1; the public constructor fixes it at 1.
   */
  private final int version;
  private final ResolveAccountRequest request;

  SignInRequest(int version, ResolveAccountRequest request)
  {
    this.version = version;
    this.request = request;
  }

  public SignInRequest(ResolveAccountRequest request)
  {
    this(1, request);
  }

  /**
   * Writes the version as field 1 and the request as field 2 between the header calls, which
   * record the object's length so the reader knows where it ends.
   */
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.version);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
