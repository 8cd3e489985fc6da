/*
 * Stand-in for the Play services app's certificate verifier module: a Binder that the module
 * provider stand-in serves. Call 5 (q0) reads a certificate request (package, certificate binder,
 * two flags; the caller's wrapped package manager follows, unused here) and answers whether the
 * request's certificate, asked from its binder, is one of those it trusts (trust()).
 */
package host.gms;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cache.remote.executor.BinderStubBase;
import app.cache.wrapper.ObjectWrapper;
import app.cache.wrapper.ObjectWrapperImpl;
import com.google.android.gms.common.internal.n0;
import com.google.android.gms.common.internal.o0;
import com.google.android.gms.common.internal.q0;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CertificateVerifierHost extends BinderStubBase {
    private final List<byte[]> trusted = new ArrayList<>();

    public CertificateVerifierHost() {
        super(q0.DESCRIPTOR);
    }

    public void trust(byte[] certificate) {
        this.trusted.add(certificate);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 5) {
            return false;
        }
        byte[] certificate = data.readInt() != 0 ? readCertificate(data) : null;
        data.readStrongBinder();
        boolean passes = false;
        for (byte[] known : this.trusted) {
            passes |= Arrays.equals(known, certificate);
        }
        reply.writeNoException();
        reply.writeInt(passes ? 1 : 0);
        return true;
    }

    /** The key bytes of the request's certificate (field 2), asked from its binder. */
    private static byte[] readCertificate(Parcel data) throws RemoteException {
        int end = SafeParcelReader.validateObjectHeader(data);
        IBinder binder = null;
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            if (SafeParcelReader.getFieldId(header) == 2) {
                binder = SafeParcelReader.readIBinder(data, header);
            } else {
                SafeParcelReader.skipUnknownField(data, header);
            }
        }
        n0 certificate = o0.a(binder);
        ObjectWrapper bytes = certificate == null ? null : certificate.b();
        return bytes == null ? null : (byte[]) ObjectWrapperImpl.unwrap(bytes);
    }
}
