/*
 * Rebuilds a SignInRequest from a parcel in the SafeParcel field format. It reads field headers up
 * to the object's end, keeps the version and request fields, and skips any other field id.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;

public final class SignInRequestCreator
  implements Parcelable.Creator<SignInRequest>
{
  public final SignInRequest createFromParcel(Parcel parcel)
  {
    // Returns the end position of this object, which bounds the loop below.
    int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    ResolveAccountRequest request = null;
    // Holds field 1, the version; it stays 0, and request stays null, when their fields are absent
    // from the parcel.
    int returnCode = 0;
      while (parcel.dataPosition() < end) {
          int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
          switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
              case 1:
                  returnCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                  break;
              case 2:
                  request = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
                  break;
              default:
                  // Unknown field ids are skipped, so a parcel with extra fields still parses.
                  com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
          }
      }
    // Throws unless reading stopped exactly at the object's end.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInRequest(returnCode, request);
  }


    public final SignInRequest[] newArray(int size)
  {
    return new SignInRequest[size];
  }
}
