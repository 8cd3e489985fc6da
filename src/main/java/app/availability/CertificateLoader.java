/*
 * Checks a package's signing certificate by sending a CertificateRequest to a service instantiated
 * from a dynamically loaded module. initialize must store the application context first, because
 * the query path requires it both to load the module and to supply the package manager. The
 * service is loaded lazily and shared by all callers, and a failed load is not kept, so later
 * queries retry it. Results come back as StatusResult values: success, a failure with its cause,
 * or a failure whose message is built later.
 */
package app.availability;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.q0;
import com.google.android.gms.common.internal.r0;
import com.google.android.gms.dynamite.DynamiteModule;

import app.cache.wrapper.ObjectWrapperImpl;

final class CertificateLoader {
    private static final Object lock = new Object();
    private static Context appContext;
    /**
     * Volatile so that the double-checked load below publishes a fully set reference to threads
     * that skip the lock.
     */
    private static volatile q0 remoteService;

    static StatusResult queryCertificate(String pkgName, SignatureCertificate certificate, boolean googleByDefault, boolean precise) {
        // The remote query may read from disk, so this thread is allowed disk reads and its
        // previous policy is restored in finally, even when the query throws.
        StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
        try {
            return CertificateLoader.queryRemoteCertificate(pkgName, certificate, googleByDefault, precise);
        } finally {
            StrictMode.setThreadPolicy(savedPolicy);
        }
    }

    static final String verifyCertificate(boolean ignoredA, String pkgName, SignatureCertificate certificate) {
        // When ignoredA is true, no remote query is made and false is passed. Otherwise the query
        // runs with its third argument true and its fourth false, and its success flag is passed.
        return StatusResult.describe(pkgName, certificate, ignoredA, (!ignoredA) && CertificateLoader.queryRemoteCertificate(pkgName, certificate, true, false).success ? true : false);
    }

    static void initialize(Context context) {
        synchronized (CertificateLoader.class) {
            // Only the first non-null context is kept, as its application context. A null on the
            // first call leaves the field unset, so a later call can still set it, and any call
            // after it is set only logs a warning.
            if (CertificateLoader.appContext == null) {
                if (context != null) {
                    CertificateLoader.appContext = context.getApplicationContext();
                }
            } else {
                Log.w(DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea73463124135af5ad8e1be68b4f1c90a639"),
                        DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea739b87f669f2214d3530a77f2bbf64ae89308b55a3b6367faf6520bc859a8866e2"));
            }
        }
    }

    private static StatusResult queryRemoteCertificate(String pkgName, SignatureCertificate certificate, boolean ignoredA, boolean shouldLog) {
        try {
            // Load the remote service once, guarded by double-checked locking
            if (CertificateLoader.remoteService == null) {
                // Throws if initialize has not stored a context. This check is outside the
                // LoadingException handler, so the exception reaches the caller.
                Preconditions.checkNotNull(CertificateLoader.appContext);
                synchronized (CertificateLoader.lock) {
                    if (CertificateLoader.remoteService == null) {
                        CertificateLoader.remoteService = r0.a(DynamiteModule.load(CertificateLoader.appContext,
                                DynamiteModule.j,
                                DecryptString.decryptString("a707a28c200493e9118622fe385caf7622fe9e00b198c3566fda42fa7bfad0cfe53ec69c4a68f4352a1503371ed7a37a"))
                                .instantiate(DecryptString.decryptString("a707a28c200493e9118622fe385caf76959c6dedbba0b2a048cf05f2b9bd82e1fc097b8fcd84c8022e546859a9b6ade679304b2054f76c14c197fffa35c3d378")));
                    }
                }
            }
        }
        catch (DynamiteModule.LoadingException processingException) {
            Log.e(DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea73463124135af5ad8e1be68b4f1c90a639"),
                    DecryptString.decryptString("3f50eeea9d3f278f8d53d22f4414abf8a9b4402f97c3a79b4953d8aa986f95c3593d52339d36b11582987ed618d26e5c"), processingException);
            String messagePrefix = DecryptString.decryptString("9339655c46148059a615498612157214");
            String exceptionDescription = String.valueOf(processingException.getMessage());
            // remoteService stays null here, so the next query tries the load again.
            return StatusResult.failureWithCause(exceptionDescription.length() != 0 ? messagePrefix.concat(exceptionDescription) : new String(messagePrefix), processingException);
        }
        Preconditions.checkNotNull(CertificateLoader.appContext);
        CertificateRequest request = new CertificateRequest(pkgName, certificate, ignoredA, shouldLog);
        try {
            if (CertificateLoader.remoteService.a(request, ObjectWrapperImpl.wrap(CertificateLoader.appContext.getPackageManager()))) {
                return StatusResult.getSuccess();
            }
            // A false answer becomes a failure whose message DeferredFailureMessage produces from
            // the same flag, package and certificate.
            return StatusResult.lazy(new DeferredFailureMessage(ignoredA, pkgName, certificate));
        }
        catch (RemoteException remoteException) {
            Log.e(DecryptString.decryptString("9d383f4462da015529f90ee5eb1dea73463124135af5ad8e1be68b4f1c90a639"),
                    DecryptString.decryptString("3f50eeea9d3f278f8d53d22f4414abf8a9b4402f97c3a79b4953d8aa986f95c3593d52339d36b11582987ed618d26e5c"), remoteException);
            return StatusResult.failureWithCause(DecryptString.decryptString("e153fa377945185a3ca809c53b54b7a6"), remoteException);
        }
    }
}
