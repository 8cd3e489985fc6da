/*
 * Reads a SignInResponse back from a parcel in the SafeParcel format. It walks field headers until
 * the object's end and picks out the version, result code and intent by field id. Fields it does
 * not recognise are skipped.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator
  implements Parcelable.Creator<SignInResponse>
{
  public final SignInResponse createFromParcel(Parcel parcel)
  {
      int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
      Intent intent = null;
      // Missing fields keep these defaults of version 0, result code 0 and a null intent. A
      // response with no code field therefore maps to RESULT_SUCCESS in c().
      int returnCode = 0;
    int version = 0;
    while (parcel.dataPosition() < end)
    {
      int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header))
      {
        default:
          com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          version = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          returnCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
            // The intent is rebuilt with Intent.CREATOR; this last case has no break but ends the
            // switch anyway.
            intent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
        }
    }
    // Throws unless reading finished exactly at the object's end.
    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInResponse(version, returnCode, intent);
  }

  public final SignInResponse[] newArray(int size)
  {
    return new SignInResponse[size];
  }
}
