/*
 * Checks whether a uid belongs to one specific package and, if so, whether that package's
 * installed signatures pass SignatureVerifier. The three-argument a hands the ownership test to
 * PackageLookup. The two-argument a runs that test first, so package info is fetched only for a
 * matching uid. A missing package ends as false.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.availability.SignatureVerifier;
import app.cache.permission.PackageLookup;

import com.decryptstringmanager.DecryptString;

public final class UidVerifier {

    /**
     * True only when uid owns the decoded package name and its installed package info passes
     * SignatureVerifier.
     */
    public static boolean a(Context ctx, int uid) {
        String packageName = DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812");
        
        // Ownership is checked first, so an unrelated uid returns false without a package-info
        // lookup.
        boolean b = a(ctx, uid, packageName);
        if (!b) {
            return false;
        }
        PackageManager pm = ctx.getPackageManager();
        PackageInfo info;
        try {
            // Flag 64 (GET_SIGNATURES) fills info.signatures, which the verifier needs.
            info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            String _TAG = DecryptString.decryptString("237421daa255edb17901c4e9ba4a5fc9");
            // Logs only when debug level 3 is enabled for the tag. A missing package is treated as
            // no match.
            if (Log.isLoggable(_TAG, 3)) {
                Log.d(_TAG, DecryptString.decryptString("dc7d00eec57ba602929dc9731555f51b9c1d6d9f99f16fd957a4b79221524c95abf3355f21fbad09fd29f4d5ae3e4b6d47af103676e55a38c8d2b24f6279c87e98d9dcb27d1e2a29eacc77e80020ebb1"));
            }
            return false;
        }
        // The answer is whatever SignatureVerifier decides for this package info; this method adds
        // no further check.
        return SignatureVerifier.getInstance(ctx).isPackageTrusted(info);
    }


    /**
     * Returns whatever PackageLookup reports for the uid and package name; the context only
     * selects the lookup instance.
     */
    @TargetApi(19)
    public static boolean a(Context ctx, int uid, String pkgName) {
        return PackageLookup.forContext(ctx).uidHasPackageName(uid, pkgName);
    }


}
