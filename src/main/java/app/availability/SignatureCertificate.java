/*
 * Base for signing certificates that are compared by their key bytes. b() exposes those bytes as a
 * wrapper and e() exposes the hash. The hash is fixed at construction from a 25-byte array, while
 * subclasses supply the bytes that equals compares, through getKeyBytes.
 */
package app.availability;

import android.os.RemoteException;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.n0;
import com.google.android.gms.common.internal.o0;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.cache.wrapper.ObjectWrapper;
import app.cache.wrapper.ObjectWrapperImpl;

abstract class SignatureCertificate extends o0 {
    private int hash;

    protected SignatureCertificate(byte[] keyBytes) {
        super();
        // Any other length throws IllegalArgumentException before the hash is taken.
        Preconditions.checkArgument(keyBytes.length == 25);
        this.hash = Arrays.hashCode(keyBytes);
    }

    protected static byte[] toBytes(String string) {
        try {
            return string.getBytes(DecryptString.decryptString("f606d3e99e2ca977335ba5f857d373b0"));
        }
        catch (UnsupportedEncodingException encodingException) {
            // A missing charset becomes an AssertionError instead of a checked exception, so
            // callers need no handler.
            throw new AssertionError(encodingException);
        }
    }

    @Override
    public final ObjectWrapper b() {
        return ObjectWrapperImpl.wrap(this.getKeyBytes());
    }

    @Override
    public final int e() {
        return this.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        ObjectWrapper wrapper;
        byte[] bytes;
        if (other != null && other instanceof n0) {
            boolean certEquals;
            try {
                n0 otherCertificate = (n0)other;
                // Unequal hashes are rejected at once, before any bytes are unwrapped.
                if (otherCertificate.e() != this.hashCode()) {
                    return false;
                }
                wrapper = otherCertificate.b();
                if (wrapper == null) {
                    return false;
                }
                bytes = (byte[])ObjectWrapperImpl.unwrap(wrapper);
            }
            catch (RemoteException remoteException) {
                Log.e(DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea73463124135af5ad8e1be68b4f1c90a639"),
                        DecryptString.decryptString("3f50eeea9d3f278f8d53d22f4414abf8a9b4402f97c3a79b4953d8aa986f95c3593d52339d36b11582987ed618d26e5c"), remoteException);
                // A failed remote call is logged and counts as not equal.
                certEquals = false;
                return certEquals;
            }
            // The full byte arrays are compared, so for a ByteCertificate the bytes beyond the 25
            // used for the hash also matter.
            return Arrays.equals(this.getKeyBytes(), bytes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    abstract byte[] getKeyBytes();
}
