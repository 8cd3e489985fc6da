/*
 * Reports as an int whether the services package is installed, signed by a whitelisted
 * certificate, new enough and enabled: 0 means success, and 1, 2, 3 or 9 mean failure. The
 * services package name is the same DecryptString constant used throughout.
 * isGooglePlayServicesAvailable first checks the caller's own setup, then calls
 * checkVersionAndSignature, which reads PackageManager and asks SignatureVerifier to match
 * certificates. isSignatureValid caches its result in static fields on first use, and
 * SignatureVerifier reads that result back, so both classes share one outcome.
 */
package app.availability;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.t0;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.permission.PackageLookup;

public class ServiceAvailability {
    @Deprecated
    public static final int SERVICES_VERSION_CODE = 12451000;

    /**
     * Cache for isSignatureValid. signatureCheckDone becomes true after the first attempt even if
     * the lookup threw, and signatureCheckPassed then stays false for every later call.
     */
    private static boolean signatureCheckDone = false;
    private static boolean signatureCheckPassed = false;

    /**
     * Lets the body of cancelNotification run at most once per process. It is package-private, so
     * other classes in this package can read or reset it.
     */
    final static AtomicBoolean notificationCleared = new AtomicBoolean();
    /**
     * While true, isGooglePlayServicesAvailable skips both t0.b checks.
     */
    private static final AtomicBoolean skipPackageCheck = new AtomicBoolean();

    @Deprecated
    public static int isGooglePlayServicesAvailable(Context context, final int minApkVersion) {
        try {
            // Checks that this app's resources hold the known string ID. A failure is only logged,
            // and the method goes on.
            context.getResources().getString(ResourceIds.common_google_play_services_unknown_issue);
        } catch (Throwable throwable) {
            Log.e(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                    DecryptString.decryptString("f0052d66f45b647e05c6866c4535d734763d23b297391526e2a6f989ce82ba74ddd87855b18dbff5a053675d3f154ea81191ea485f5c153959bf8fc8ba0dd48af7f86d69fe4c687e54aa3d82bc2f975d75ea8dc178149df1b508d2de8db6201cf1430a5ac2d0afbc26accd9ff17c229de3834529e5fe34bf18bbf8f54933f773"));
        }

        String packageName = context.getPackageName();
        // The t0.b checks run only when the calling app is not the services package itself.
        if (!DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812").equals(packageName) && !skipPackageCheck.get()) {
            int manifestVersion = t0.b(context);
            // A zero from t0.b, or any value other than SERVICES_VERSION_CODE, throws
            // IllegalStateException, so a misconfigured caller fails at once instead of getting a
            // status code.
            if (manifestVersion == 0) {
                throw new IllegalStateException(DecryptString.decryptString("e9af3f5b34616def0d5f831ac68798d1289ca843e947b8873b7fb8586072960e0b50239652b12226337f903c9eb34d82f51ba06b15158595ffb34bec37964b005f54416fc11eff394b4a47250bc89d9e32f0f81037ae66c23e4132ed7128d4b717d507431603d4fa3ece1d5cad4d337ae34c3a199e4495f877441ec6438f80696d9136835a56f70f2cc0bcba87fae8a5fe474eccb1e8ddcf4872f9b8bde18e71eb2396a27c9797315998a7be1ac8cd59878382a37c95bd2ea71ffb83c06df30ed6a8b5991e68f9da2cfe766d507f89d3c4748b413b1297f62a8cb0b74ed95b301a2836e8f2a23a06b4b438c15f29888a30e2c74c016e2928d22518e4cc3642399344f7d04881b509d6c2f244d4d5c545"));
            }

            if (manifestVersion != SERVICES_VERSION_CODE) {
                throw new IllegalStateException(new StringBuilder(320)
                        .append(DecryptString.decryptString("b4cad8a8e115bbe8381a8c25f8975c5c669bcd006952874d17fee60a5b82273e231f50b6819ae5b9ac2bc175beabb28e7c0a4f9607772bca6ebfdf9b3df256e4314572ee9549bdb8ba85e4350e6143d29148a8aebc5695abcafa137475d8fdde"))
                        .append(SERVICES_VERSION_CODE)
                        .append(DecryptString.decryptString("6a54ffb39cb1b768bf2220a2b6b26699"))
                        .append(manifestVersion)
                        .append(DecryptString.decryptString("37a0ba476bf802f373277dce76c3c6c1cb618934a4dc10ae5f091d755cdee982399d9fbc5faa502eda5f9ac6ea732127afd2407f62efde052f995e46561929c5d1294a66538d5cde5a5857f3ffb56208ee7572866ec680951c88afa869e7fa59851ad34c560ced6a9a2f1158046337358772ba27dd359ba21f84b1fc51bbb73d7a137b6febb018321afb416643f951facedf5f45d46ab2765a2593975e50f0fde84cc5109600d4e4460ffed585c69673bd62ea17dea065ccc50f1e0254c46a53be46e39147f78994a250cdcafb3a74c1"))
                        .toString());
            }
        }
        // The second-package checks in checkVersionAndSignature run only when DeviceProperties.c
        // and DeviceProperties.d both return false.
        boolean honorSdCardRequirement =
                !com.google.android.gms.common.util.DeviceProperties.c(context) &&
                        !com.google.android.gms.common.util.DeviceProperties.d(context);
        return checkVersionAndSignature(context, honorSdCardRequirement, minApkVersion);
    }

    /**
     * Runs its checks in a fixed order and returns the code of the first one that fails. A missing
     * second package gives 9, a missing services package 1, a services certificate not on the
     * whitelist 9, and a second package that is unsigned or has a different first signature 9. A
     * version that is too low gives 2, a disabled package 3, and passing every check gives 0. For
     * example, a services package that is both too old and disabled returns 2, because the version
     * check comes first.
     */
    private static int checkVersionAndSignature(Context context, boolean honorSdCardRequirement,
                                                final int minApkVersion) {
        String gmsPackage = DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812");
        // Throws IllegalArgumentException for a negative minApkVersion, before any package lookup.
        com.google.android.gms.common.internal.Preconditions.checkArgument(minApkVersion >= 0);
        final PackageManager pm = context.getPackageManager();
        PackageInfo clientPackageInfo = null;
        if (honorSdCardRequirement) {
            String sdCardPkg = DecryptString.decryptString("9af5eea5e04e34935049f58f85f06753e23166c8463b1bddc92ae3e3c99c528d");
            try {
                // 8256 is GET_SIGNATURES (64) plus MATCH_UNINSTALLED_PACKAGES (8192), so the
                // signatures are loaded, and a package that was uninstalled but kept its data is
                // still found.
                clientPackageInfo = pm.getPackageInfo(sdCardPkg, 8256);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                        DecryptString.decryptString("fcf0022fcbeb3c8f6cdd9367baa546041eb5bf357ae3d95c18dda3ae5b820d2c"));

                return 9;
            }
        }
        PackageInfo gmsPackageInfo;
        try {
            gmsPackageInfo = pm.getPackageInfo(gmsPackage, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                    DecryptString.decryptString("3cc75d81736681262698fa6b3ac5deb0214c719d7fe194913a6cb9e79860d16cd436b150cfc8e746e86380900871afaa"));
            return 1;
        }
        SignatureVerifier verifier = SignatureVerifier.getInstance(context);
        // Passing true lets any entry of CertificateWhitelist.certificates match, not only the
        // first.
        if (!verifier.isPackageSigned(gmsPackageInfo, true)) {
            Log.w(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                    DecryptString.decryptString("3cc75d81736681262698fa6b3ac5deb05a2772a6ba17bed0abbbb07b83519d712d66fa0022a49ca747a80fbd43782f74"));
            return 9;
        }

        if (honorSdCardRequirement) {
            boolean sdCardSigned = verifier.isPackageSigned(clientPackageInfo, true);
            // clientPackageInfo is non-null here because, with the flag set, the earlier lookup
            // either succeeded or already returned 9. Its first signature must equal the first
            // signature of the services package.
            if (!sdCardSigned || !clientPackageInfo.signatures[0].equals(gmsPackageInfo.signatures[0])) {
                Log.w(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                        DecryptString.decryptString("fcf0022fcbeb3c8f6cdd9367baa54604f19240012fc7ae9aa363c43c9dc246deef64bc9c5bb5a27e1df958a00599e33b"));
                return 9;
            }
        }
        // Both version codes go through s.a before they are compared. If the installed value is
        // smaller, the method returns 2 and logs both raw values.
        if (com.google.android.gms.common.util.s.a(gmsPackageInfo.versionCode)
                < com.google.android.gms.common.util.s.a(minApkVersion)) {
            int gmsVersion = gmsPackageInfo.versionCode;
            Log.w(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                    new StringBuilder(77)
                    .append(DecryptString.decryptString("3cc75d81736681262698fa6b3ac5deb0887e691dbab5f09f31ce24a51be1fa008354851e22436e7f7d496826380e8144"))
                    .append(minApkVersion)
                    .append(DecryptString.decryptString("6a54ffb39cb1b768bf2220a2b6b26699"))
                    .append(gmsVersion)
                    .toString());
            return 2;
        }

        ApplicationInfo appInfo = gmsPackageInfo.applicationInfo;
        // PackageInfo may lack applicationInfo, so it is fetched separately. If the package is
        // gone by that second lookup, the method returns 1, as it does for a missing package.
        if (appInfo == null) {
            try {
                appInfo = pm.getApplicationInfo(gmsPackage, 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                        DecryptString.decryptString("3cc75d81736681262698fa6b3ac5deb065c1a18f447f9d15d09cd32f4df47f2ce0eff198b5ec80a522f4709633ea0a12fb6dffe532e2fe0d7a49bd0036d4c988"),
                        e);
                return 1;
            }
        }
        if (!appInfo.enabled) {
            return 3;
        }
        return 0;
    }

    @Deprecated
    public static String getErrorString(int errorCode) {
        return ConnectionResult.errorCodeName(errorCode);
    }

    @Deprecated
    public static void cancelNotification(Context context) {
        // getAndSet returns the previous value, so only the first call goes on. Later calls return
        // at once, even if the first call hit a SecurityException.
        if (notificationCleared.getAndSet(true)) return;
        try {
            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(DecryptString.decryptString("228f0c9c45d0d00c422babe103174ea6"));
            if (notificationManager != null)
                notificationManager.cancel(10436);
        } catch (SecurityException ignored) {

        }
    }

    @TargetApi(19)
    @Deprecated
    public static boolean isPackageAllowedForUid(Context context, int uid, String pkgName) {
        return com.google.android.gms.common.util.UidVerifier.a(context, uid, pkgName);
    }

    /**
     * Counts the package as enabled if any install session names it, and otherwise falls back to
     * its ApplicationInfo. Any failure gives false.
     */
    @TargetApi(21)
    static boolean isAppEnabled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean isGmsPackage = packageName.equals(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"));
        // Sessions are checked only when PlatformVersion.g() is true. If listing them throws, the
        // method returns false without looking at the installed package.
        if (com.google.android.gms.common.util.PlatformVersion.g()) {
            List<PackageInstaller.SessionInfo> sessions;
            try {
                sessions = pm.getPackageInstaller().getAllSessions();
            } catch (Exception e) {
                return false;
            }
            for (PackageInstaller.SessionInfo session : sessions) {
                if (packageName.equals(session.getAppPackageName())) {
                    return true;
                }
            }
        }
        try {
            // For the services package, only the enabled flag decides. Any other package must also
            // have isUserRestricted return false.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 8192);
            if (isGmsPackage)
                return applicationInfo.enabled;
            else if (applicationInfo.enabled && !isUserRestricted(context))
                return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    @Deprecated
    public static int getInstalledVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"),
                    DecryptString.decryptString("3cc75d81736681262698fa6b3ac5deb0214c719d7fe194913a6cb9e79860d16cd436b150cfc8e746e86380900871afaa"));
            // A missing package gives 0, not an exception.
            return 0;
        }
    }

    @Deprecated
    public static boolean isUserRecoverableError(int errorCode) {
        // These four codes are exactly the non-zero values checkVersionAndSignature can return, so
        // every failure reported by isGooglePlayServicesAvailable counts as recoverable.
        switch (errorCode) {
            case 1:
            case 2:
            case 3:
            case 9:
                return true;
            default:
                return false;
        }
    }

    @Deprecated
    public static boolean isUserResolvable(Context context, int connectionResultCode) {
        // Code 18 is always resolvable. Code 1 is resolvable only when isAppEnabled finds the
        // services package enabled or in an install session. Every other code, including 2, 3 and
        // 9, returns false.
        if (connectionResultCode == 18) return true;
        if (connectionResultCode == 1)
            return isAppEnabled(context, DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"));
        return false;
    }

    public static Context createGooglePackageContext(Context context) {
        try {
            // The returned context includes the package's code and ignores security checks. null
            // means the package is not installed.
            return context.createPackageContext(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"),
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Resources getGoogleResources(Context context) {
        try {
            return context.getPackageManager()
                    .getResourcesForApplication(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isSignatureValid(Context context) {
        // The check runs once per process, and later calls reuse the cached flags whatever Context
        // they pass.
        if (!signatureCheckDone) {
            try {
                final PackageInfo packageInfo = PackageLookup.forContext(context)
                        .getPackageInfo(DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"),
                                PackageManager.GET_SIGNATURES);
                SignatureVerifier signatureVerifier = SignatureVerifier.getInstance(context);
                // Passes only when the certificate matches a whitelist entry other than the first
                // one. For example, a package signed with certificates[1] passes, while one signed
                // with certificates[0] fails. A null PackageInfo also fails.
                if (packageInfo != null && !signatureVerifier.isPackageSigned(packageInfo, false)
                        && signatureVerifier.isPackageSigned(packageInfo, true)) {
                    signatureCheckPassed = true;
                } else {
                    signatureCheckPassed = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(DecryptString.decryptString("a6a5f7c1dd306043d374311ca77dafa11d0e42f5937941ae1df932e3b963ade5"), DecryptString.decryptString("37d91990dfa69d8ac46ee4b6fb6df4cdfe5eebf2c2febd5301a2ca3ba378d57d5815a0110f54b384bb46c86618413126"), e);
            } finally {
                signatureCheckDone = true;
            }
        }
        // Returns true whenever DeviceProperties.a() returns false, whatever the cached result is.
        return signatureCheckPassed || !com.google.android.gms.common.util.DeviceProperties.a();
    }

    @TargetApi(18)
    public static boolean isUserRestricted(Context context) {
        // The restriction bundle is read only when PlatformVersion.d() is true. The method returns
        // true only for a non-null bundle whose string under one fixed key equals one fixed value;
        // a missing key gives null, which fails the comparison.
        if (com.google.android.gms.common.util.PlatformVersion.d()) {
            UserManager um = (UserManager) context.getSystemService(DecryptString.decryptString("47ab86338229a7a9ce6cc36cd947a2ec"));
            Bundle restrictions = um.getApplicationRestrictions(context.getPackageName());
            if (restrictions != null && DecryptString.decryptString("42f9cf47b88e57d40d8ce40db55d400a").equals(restrictions.getString(DecryptString.decryptString("d8973bfdb785e0dace6d8d0ceb604117892b6fdcfb28f5636f82dec3c3badf66")))) {
                return true;
            }
        }

        return false;
    }
}
