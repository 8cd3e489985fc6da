/*
 * Parcelable result of a sign-in exchange, holding a version, an integer result code and an
 * optional Intent. c() maps the result code to a Status. SignInResponseCreator reads the same
 * three SafeParcel fields that writeToParcel writes.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInResponse
  extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
  implements com.google.android.gms.common.api.h
{
  public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
  private final int version;
  private int resultCode;
  private Intent resultData;

  /**
   * The public and private constructors both end up with version 2, result code 0 and no intent,
   * whatever arguments reach the private one.
   */
  public SignInResponse()
  {
    this(0, null);
  }

  /**
   * Used by the creator to restore exactly the values read from the parcel.
   */
  SignInResponse(int version, int resultCode, Intent resultData)
  {
    this.version = version;
    this.resultCode = resultCode;
    this.resultData = resultData;
  }

  private SignInResponse(int code, Intent data)
  {
    this(2, 0, null);
  }

  public final Status c()
  {
    // Only result code 0 maps to Status.RESULT_SUCCESS; any other code maps to
    // Status.RESULT_INTERNAL_ERROR.
    if (this.resultCode == 0) {
      return Status.RESULT_SUCCESS;
    }
    return Status.RESULT_INTERNAL_ERROR;
  }

  /**
   * Writes the version, result code and intent as fields 1, 2 and 3 inside an object header,
   * matching the ids the creator switches on.
   */
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.version);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 3, this.resultData, flags, false);
    com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
