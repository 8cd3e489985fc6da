/*
 * Decides whether a content URI's authority belongs to one expected provider. A URI with any other
 * authority is logged and rejected on every call. For the expected authority, the answer is
 * computed once per process and cached. The provider must resolve to the expected package, or the
 * caller must be that package, and that package must be a system app or an updated system app.
 */
package app.codec;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

public final class ProviderVerifier {
    /**
     * Stays absent until the first check of the expected authority; volatile so that other threads
     * see the cached value once it is set.
     */
    private static volatile OptionalValue<Boolean> cachedResult = OptionalValue.absent();
    private static final Object lock = new Object();

    /**
     * True when the expected package is a system app or an update of one; false if that package is
     * not installed.
     */
    private static boolean isSystemPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return (applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    public static boolean isAuthorityTrusted(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String expectedAuthority = DecryptString.decryptString("a707a28c200493e9118622fe385caf7600fbb429ce7e171d03ba0795c0dd82a9d436b150cfc8e746e86380900871afaa");
        if (expectedAuthority.equals(authority)) {
            // The unlocked check skips the lock once a value is cached; the recheck under the lock
            // stops two threads from computing it twice.
            if (!cachedResult.isPresent()) {
                synchronized (lock) {
                    if (cachedResult.isPresent()) {
                        return cachedResult.get().booleanValue();
                    }

                    boolean providerMatches;
                    String expectedPackage = DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812");
                    // When running inside the expected package itself, the provider is taken as
                    // its own without a PackageManager lookup.
                    if (!expectedPackage.equals(context.getPackageName())) {
                        PackageManager packageManager = context.getPackageManager();
                        ProviderInfo providerInfo = packageManager.resolveContentProvider(DecryptString.decryptString("a707a28c200493e9118622fe385caf7600fbb429ce7e171d03ba0795c0dd82a9d436b150cfc8e746e86380900871afaa"), 0);
                        // A provider that does not resolve, or that resolves to another package,
                        // fails the match.
                        providerMatches = providerInfo != null
                                && DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812").equals(providerInfo.packageName);
                    } else {
                        providerMatches = true;
                    }

                    // Both the provider match and the system-package test must hold; a false
                    // result is cached too, and nothing resets it, so later calls get the same
                    // answer.
                    cachedResult = OptionalValue.of(Boolean.valueOf(providerMatches && isSystemPackage(context)));
                }
            }

            return cachedResult.get().booleanValue();
        } else {
            // Other authorities are never cached; each call logs the authority and returns false.
            StringBuilder message = new StringBuilder();
            message.append(authority);
            message.append(DecryptString.decryptString("995c38fbb407d955779896d7d34d31bc396783fd4196fe10049f9269c2240ce131be73834bd93e65c28a7390c004b68ff95acb040e493b98dbbc56f26d8ba941e3d73d9672a44e53b55c6946e56bc054e97f799ec6c0dc4f23208adadc31b46f"));
            Log.e(DecryptString.decryptString("e13334546e0fe1deeccd75200fd4e43bdbc590432369094fc679011dceeea93c"), message.toString());
            return false;
        }
    }
}
