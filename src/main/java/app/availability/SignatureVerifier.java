/*
 * Matches a package's single signing certificate against CertificateWhitelist.certificates, and
 * for a uid against CertificateLoader's answers. A lazily created singleton holds the application
 * context, and its first creation initializes CertificateLoader. The whitelist checks are static.
 * The uid checks rely on ServiceAvailability.isSignatureValid, so they share its cached outcome.
 */
package app.availability;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import app.cache.permission.PackageLookup;

public class SignatureVerifier {
    private static SignatureVerifier instance;
    /**
     * Keeps the application context rather than the Context handed to getInstance.
     */
    private final Context appContext;

    private SignatureVerifier(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Fails for a missing package or for any signature count other than one. Otherwise it asks
     * CertificateLoader about the certificate. If that succeeds but the app is debuggable, a
     * second query with the last two flags swapped to false and true turns a match into a failure.
     */
    private final StatusResult verifyPackage(String packageName, int packageOption) {
        try {
            PackageInfo packageInfo =
                    PackageLookup.forContext(appContext).getPackageInfoForUid(packageName,
                            PackageManager.GET_SIGNATURES, packageOption);
            // Evaluated before the null check, so the isSignatureValid cache is filled even when
            // the lookup returns null.
            boolean validSigner = ServiceAvailability.isSignatureValid(appContext);
            if (packageInfo == null)
                return StatusResult.failure(DecryptString.decryptString("01b30a88f28bc749ab829f3e10e2fa12"));
            if (packageInfo.signatures.length != 1)
                return StatusResult.failure(DecryptString.decryptString("4682f8f48d958ff83babbcb81bcbdddc88b74c47dd7c70f1b4ef5045c76449f4"));
            ByteCertificate certificate = new ByteCertificate(packageInfo.signatures[0].toByteArray());
            String packageName2 = packageInfo.packageName;
            StatusResult statusResult = CertificateLoader.queryCertificate(packageName2, certificate, validSigner, false);
            if (statusResult.success) {
                if (packageInfo.applicationInfo != null) {
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        StatusResult devResult = CertificateLoader.queryCertificate(packageName2, certificate, false, true);
                        if (devResult.success) {
                            return StatusResult.failure(DecryptString.decryptString("a91e100a66eac8c776a3685f3d3eb0c0af71deba0a174ab80f126b1392c0fc9ac6691affdf4282b7d6528f7c7346dee3"));
                        }
                    }
                }
            }

            return statusResult;

        } catch (PackageManager.NameNotFoundException e) {
            String prefix = DecryptString.decryptString("38d95a5cccf29f6a213288a051e15d3b");
            String orig = String.valueOf(packageName);
            // String.valueOf turns a null name into "null", so only an empty name produces the
            // prefix on its own.
            return StatusResult.failure(orig.length() != 0 ? prefix.concat(orig) : new String(prefix));
        }
    }

    public static SignatureVerifier getInstance(Context context) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        // The class lock makes sure CertificateLoader.initialize and the constructor run once.
        // Later calls ignore their context argument.
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                CertificateLoader.initialize(context);
                instance = new SignatureVerifier(context);
            }
        }
        return instance;
    }

    private static SignatureCertificate matchSignature(PackageInfo packageInfo,
                                                       SignatureCertificate... knownCerts) {
        if (packageInfo.signatures == null) {
            return null;
        }
        if (packageInfo.signatures.length != 1) {
            Log.w(DecryptString.decryptString("95922b75713ff1e88a2172a0161de0a08c3b840280d6ea8d44f3ebbe12e22e94"),
                    DecryptString.decryptString("373e1126472af6c0e5fbd8c105be5407ed59066a306bae2e62ed619c1ecdb476c0ea2c7181997d8d99b06ff2f3e460f6"));
            return null;
        }

        ByteCertificate packageCertificate = new ByteCertificate(packageInfo.signatures[0].toByteArray());
        // Returns the first known certificate equal to the package's certificate, so the order of
        // the array decides which entry is returned.
        for (int i = 0; i < knownCerts.length; ++i) {
            if (knownCerts[i].equals(packageCertificate)) {
                return knownCerts[i];
            }
        }
        return null;
    }

    public static boolean isPackageSigned(PackageInfo packageInfo, boolean includeTestKeys) {
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        // With includeTestKeys false, only certificates[0] can match; with true, any entry can.
        SignatureCertificate match =
                includeTestKeys ? matchSignature(packageInfo, CertificateWhitelist.certificates) :
                        matchSignature(packageInfo,
                                new SignatureCertificate[]{CertificateWhitelist.certificates[0]});
        return match != null;
    }

    public boolean isUidGoogleSigned(int uid) {
        String[] packages = PackageLookup.forContext(appContext)
                .getPackagesForUid(uid);
        StatusResult result = null;
        // result is never null at logFailure. A non-empty array runs the loop at least once, and
        // the loop stops at the first success or keeps the last failure.
        if (packages == null || packages.length == 0) {
            result = StatusResult.failure(DecryptString.decryptString("a87ab33fd64b4a346b7419bc7f9504a8"));
        } else {
            for (String packageName : packages) {
                result = verifyPackage(packageName, uid);
                if (result.success) {
                    break;
                }
            }
        }
        result.logFailure();
        return result.success;
    }

    /**
     * Checks in this order: a package signed with certificates[0] is trusted; one signed with any
     * other whitelist entry is trusted only if isSignatureValid holds, and is logged otherwise;
     * anything else is rejected.
     */
    public boolean isPackageTrusted(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        } else if (isPackageSigned(packageInfo, false)) {
            return true;
        } else if (isPackageSigned(packageInfo, true)) {
            if (ServiceAvailability.isSignatureValid(appContext)) {
                return true;
            }
            Log.w(DecryptString.decryptString("95922b75713ff1e88a2172a0161de0a08c3b840280d6ea8d44f3ebbe12e22e94"), DecryptString.decryptString("fcb2cb76badcb4b812dcde38e75977a158634404a5e7e8507118f5ac872207f373ce7f4578dcd08073752183357e1a0f"));
            return false;
        } else {
            return false;
        }
    }
}
