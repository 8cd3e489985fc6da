/*
 * Computes a digest of a package's single signing certificate. The package info is looked up with
 * signatures included, and the first signature's bytes are hashed with a MessageDigest obtained
 * from the second a overload. Missing or ambiguous signature data, or an algorithm that cannot be
 * obtained, yields null. An unknown package propagates NameNotFoundException to the caller.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.cache.permission.PackageLookup;

import com.decryptstringmanager.DecryptString;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AndroidUtilsLight {
    
    /**
     * Digest of the package's signing certificate. Returns null when the package has zero or
     * several signatures, or no digest is available. GET_SIGNATURES fills info.signatures.
     */
    public static byte[] a(Context context, String packageName)
    throws PackageManager.NameNotFoundException {
        PackageInfo info = PackageLookup.forContext(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signInfos = info.signatures;
        // Exactly one signature is required; for example, a package that reports two gives null.
        if (signInfos != null && signInfos.length == 1) {
            // The algorithm name is produced at runtime by DecryptString and then passed to the
            // lookup below.
            String algorithm = DecryptString.decryptString("234c5251ab00f40a63de63eab8b3cdfe");
            MessageDigest digest = a(algorithm);
            if (digest != null) {
                // The digest is taken over the certificate's encoded bytes, as returned by
                // Signature.toByteArray.
                return digest.digest(info.signatures[0].toByteArray());
            }
        }
        return null;
    }
    
    /**
     * Returns a MessageDigest for algo. Returns null only if every attempt throws
     * NoSuchAlgorithmException.
     */
    public static MessageDigest a(String algo){
        MessageDigest messageDigest = null;
        // up to two attempts to obtain the digest
        for (int loop = 0; loop < 2; loop++){
            try {
                // MessageDigest.getInstance returns a fresh object on each call, so the caller
                // gets an unshared digest with no prior input.
                messageDigest = MessageDigest.getInstance(algo);
                if(messageDigest != null){
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException exc){
                // A failed attempt moves on to the next one, and once both fail the method returns
                // null.
                continue;
            }
        }
        return null;
    
    }
    

}
