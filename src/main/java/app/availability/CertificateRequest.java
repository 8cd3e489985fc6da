/*
 * Parcelable request that carries a package name, a signature certificate and two flags.
 * writeToParcel lays out fields 1 to 4 as package name, certificate binder, permitted and
 * mustMatch. CertificateRequestCreator reads the same ids back and builds the request through the
 * binder constructor, which turns the binder back into a certificate.
 */
package app.availability;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.o0;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.cache.wrapper.ObjectWrapper;
import app.cache.wrapper.ObjectWrapperImpl;

public final class CertificateRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertificateRequest> CREATOR;
    private final String packageName;
    private final boolean permitted;
    private final SignatureCertificate certificate;
    private final boolean mustMatch;

    static {
        CREATOR = new CertificateRequestCreator();
    }

    CertificateRequest(String packageName, IBinder certificateBinder, boolean permitted, boolean mustMatch) {
        this.packageName = packageName;
        // The certificate comes out null when the binder is absent or yields no bytes.
        this.certificate = CertificateRequest.toCertificate(certificateBinder);
        this.permitted = permitted;
        this.mustMatch = mustMatch;
    }

    CertificateRequest(String pkgName, SignatureCertificate certificate, boolean permitted, boolean mustMatch) {
        this.packageName = pkgName;
        this.certificate = certificate;
        this.permitted = permitted;
        this.mustMatch = mustMatch;
    }

    private static SignatureCertificate toCertificate(IBinder serializedCert) {
        String message = DecryptString.decryptString("18c41e584b2f73ec2d4e40545361419ea605bb151e13dd18c1f114fd70011deb");
        String tag = DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea7324608b59b8a0399e2ea60aadcb0a07fe");
        if (serializedCert == null) {
            return null;
        }
        try {
            // A null wrapper or null byte array is logged and gives null. A RemoteException is
            // logged the same way, so it does not escape the constructor.
            ObjectWrapper wrapper = o0.a(serializedCert).b();
            byte[] certBytes = wrapper == null ? null : (byte[])ObjectWrapperImpl.unwrap(wrapper);
            if (certBytes != null) {
                // The unwrapped array is stored as it is, and ByteCertificate hashes only its
                // first 25 bytes.
                return new ByteCertificate(certBytes);
            }
            Log.e(tag, message);
            return null;
        }
        catch (RemoteException remoteException) {
            Log.e(tag, message, remoteException);
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        IBinder certBinder;
        // The returned position is passed to finishObjectHeader, which writes the object's total
        // length there once all fields are written.
        int mustMatchPos = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, this.packageName, false);
        SignatureCertificate cert = this.certificate;
        if (cert == null) {
            Log.w(DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea7324608b59b8a0399e2ea60aadcb0a07fe"),
                    DecryptString.decryptString("996e4ef74128ec59742ac92ed164135996ed47f959145a6b0468f7af5f68c6d9"));
            // A missing certificate is logged and written as a null binder.
            certBinder = null;
        } else {
            certBinder = cert.asBinder();
        }
        // With the last argument false, a null binder is left out of the parcel, so the reader
        // keeps its null default for field 2 and the certificate stays null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, 2, ((IBinder)certBinder), false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 3, this.permitted);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(parcel, 4, this.mustMatch);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, mustMatchPos);
    }
}
