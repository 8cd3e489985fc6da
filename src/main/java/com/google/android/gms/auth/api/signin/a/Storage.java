/*
 * Reads the app's stored sign-in account from a private SharedPreferences file. a(Context) hands
 * out one process-wide instance under lock c. a() then reads an id under a fixed key and passes it
 * to a(String), which reads JSON under a key built from a prefix, a separator and that id, and
 * parses it into a GoogleSignInAccount. Every preference read goes through b(String) under lock a.
 * Every fixed string is produced at run time by DecryptString, and library calls go through
 * one-line static forwarders.
 */
package com.google.android.gms.auth.api.signin.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Process-wide holder that reads stored sign-in data from one SharedPreferences file. Creation is
 * guarded by the static lock c, and every read by the instance lock a.
 */
public class Storage {

    /**
     * The single shared instance. It is created on the first call to a(Context) and is only read
     * or written while c is held.
     */
    private static Storage d;
    private static final Lock c;
    /**
     * Per-instance lock that serialises every preference read in b(String).
     */
    private final Lock a;
    private final SharedPreferences b;

    /**
     * Builds a preference key as s, a decoded separator, then s1. Capacity is both lengths plus
     * one. String.valueOf lets a null part size as "null" instead of throwing.
     */
    private static String a(String s, String s1) {
        // The capacity is only an initial size, and the builder still grows if the decoded
        // separator is longer than one character. With parts of 8 and 21 characters it starts at
        // 30.
        StringBuilder builder = new StringBuilder(NVoaMwzPhIhAKzew(gGiAhlPtneDqhyqg(s)) + 1 + ObnytfXAYVrBXaoM(mUuaqAsZkuUduWHV(s1)));
        // The order is prefix, separator, id. A null part is appended as the text null, matching
        // how it was sized.
        VPPUMhoKgoqVfIAu(builder, s);
        REnjXgUozawMrfvx(builder, hkZHvQCEVLbMPjFT("6d40d4e82cf71eae167bd3ee73921704"));
        IkbiranVWcOIvYFo(builder, s1);
        return YJGZJMhyaJcHWcAx(builder);
    }
    
    static
    {
        c = new ReentrantLock();
    }
   
    /**
     * Only a(Context) calls this, so one preferences handle exists per process. Mode 0 opens the
     * file as private to the app.
     */
    private Storage(Context context) 
    {
        super();
        a = new ReentrantLock();
        // The file name is decoded at run time. The handle lives as long as the singleton, so
        // every later read uses this one file.
        b = EesLiBWHlNjjendw(context, xSoahxJXVlCWXTWY("a707a28c200493e9118622fe385caf769e31adaaf6c54aee7b5f3b1efb458f3f"), 0);
    }
    
    
    /**
     * Returns the shared instance, creating it on the first call. The application context is
     * stored rather than the caller's, so the singleton does not keep an activity or service
     * alive.
     */
    public static Storage a(Context context)
    {
        // Fails with NullPointerException before c is taken, so a null context can never leave the
        // lock held.
        CnjCRYXppiIKKTgf(context);
        gFjUpFCXZuWTbnsK(c);
        Context context2;
        Storage account;
        
        try
        {
            // The null check and the assignment both happen while c is held, so two threads cannot
            // each create an instance.
            if(d == null)
            {
                 // This runs once per process. Later calls never use their context, so the first
                 // caller's application context decides which file is read.
                 context2 = MATenXUtbGlrJuIO(context);
                 d = new Storage(context2);
            }
            account = d;
        } catch(Throwable e){
            // Releases c before rethrowing, so a failing constructor does not block every later
            // caller. d stays null and the next call tries again.
            AUGgrhaQFydcaXKu(c);
            throw e;
        }
        // Normal path: unlock only after d has been read into a local, so the returned value is
        // the one seen under the lock.
        EyGIMzaFhueFoDbX(c);
        return account;
    }

    /**
     * Two lookups: first the id stored under a decoded key, then the account JSON stored under a
     * key built from that id. Returns null if either step finds nothing.
     */
    public GoogleSignInAccount a()
    {
        // This fixed key holds the stored account's id. The value read is passed on even when
        // null, and a(String) then returns null.
        String key = kEjBbsdXnhLmgwzx("368fd2d8e3a59258af4a38bcc54dadd0da21f0ba94b64c6f412af33852419c01");
        String accValue = IHBbTZPtmgbgTLdl(this, key);
        GoogleSignInAccount googleAcct = PSRMsVOgvlvJLbqs(this, accValue);
        return googleAcct;        
    }
    
    /**
     * Returns null for a null or empty id, a missing entry, or JSON that fails to parse. Parse
     * errors never reach the caller.
     */
    private final GoogleSignInAccount a(String s)
    {
        GoogleSignInAccount owner  = null;
        // A null or empty id means no account was stored, so the second lookup is skipped.
        if(!qbZvRwAxaVSBZgKD(s)) {
            String valString = RmVcFwMMIjekIsgv("31dcf5fa5e87f9d69fa6cfdebffc2ba4f2c9fd7359c64a8a57b66581218bb8eb");
            // keyName is valString + separator + s, built by a(String, String).
            String keyName = tQdLOJLIhsiLyKsd(valString, s);
            // A missing entry under the composed key leaves owner null, and null is returned.
            String storedJson = QXAVDEbPNQzoXPYS(this, keyName);
            if(storedJson != null) {
                try {
                    owner = ecuJoyEVPFWKqPXB(storedJson);
                } catch (JSONException ex) {
                    // A corrupt stored entry is treated the same as a missing one.
                    return null;
                }
            }
        }
        return owner;
    }

    /**
     * Reads one string preference while holding a. Returns null when the key is absent. The lock
     * is released on both the normal and the throwing path.
     */
    private final String b(String s)
    {
        Lock localLock = a;
        vnvSyoXoFoIQfPUu(localLock);
        String str;
        try
        {
            // The null default lets a missing key be told apart from an empty stored value.
            str = CfHSZuiSRyGwVhmH(b, s, null);
        }
        catch (Throwable e)
        {
            // There is no finally block, so this unlock and the one after the try must both be
            // kept in step if the body changes.
            fWiMtnfMHAnGrxzb(localLock);
            throw e;
        }
        pAWoIqDBeFKMxeIo(localLock);
        return str;
    }

    /**
     * Each of these four returns the run-time decoded form of its argument. They differ only in
     * name and in which call site uses them.
     */
    public static String hkZHvQCEVLbMPjFT(String s){
        return DecryptString.decryptString(s);
    }

    public static String xSoahxJXVlCWXTWY(String s){
        return DecryptString.decryptString(s);
    }
    


    public static String kEjBbsdXnhLmgwzx(String s){
        return DecryptString.decryptString(s);
    }
    public static String RmVcFwMMIjekIsgv(String s){
        return DecryptString.decryptString(s);
    }

    /**
     * Static forwarders to the instance methods and library calls used above; each does only the
     * single call it wraps.
     */
    public static String QXAVDEbPNQzoXPYS(Storage account, String keyName){
        return account.b(keyName);
    }

    public static GoogleSignInAccount ecuJoyEVPFWKqPXB(String json) throws JSONException {
        return GoogleSignInAccount.a(json);
    }

    public static String tQdLOJLIhsiLyKsd(String prefix, String id){
        return a(prefix, id);
    }
 
    public static void fWiMtnfMHAnGrxzb(Lock lock){
        lock.unlock();
    }
 
    public static boolean qbZvRwAxaVSBZgKD(CharSequence text){
        return TextUtils.isEmpty(text);
    }
 
    public static Context MATenXUtbGlrJuIO(Context context){
        return context.getApplicationContext();
    }
 
    public static int NVoaMwzPhIhAKzew(String keyName){
        return keyName.length();
    }
  
    public static int ObnytfXAYVrBXaoM(String id){
        return id.length();
    }
 
    public static String mUuaqAsZkuUduWHV(Object id){
        return String.valueOf(id);
    }
 

    public static void pAWoIqDBeFKMxeIo(Lock lock){
        lock.unlock();
    }
 

    public static String gGiAhlPtneDqhyqg(Object prefix) {
        return String.valueOf(prefix);
    }

    public static void vnvSyoXoFoIQfPUu(Lock mLock){
        mLock.lock();
    }

    public static void EyGIMzaFhueFoDbX(Lock lock){
        lock.unlock();
    }
    public static void AUGgrhaQFydcaXKu(Lock lock){
        lock.unlock();
    }
    public static Object CnjCRYXppiIKKTgf(Object context){
        // Throws NullPointerException with the message null reference when context is null, and
        // otherwise returns it unchanged.
        return Preconditions.checkNotNull(context);
    }
    public static void gFjUpFCXZuWTbnsK(Lock lock){
        lock.lock();
    }
    public static SharedPreferences EesLiBWHlNjjendw(Context context, String name, int mode){
        return context.getSharedPreferences(name, mode);
    }
    public static GoogleSignInAccount PSRMsVOgvlvJLbqs(Storage account, String keyValue) {
        return account.a(keyValue);
    }
    public static String IHBbTZPtmgbgTLdl(Storage account, String keyName){
        return account.b(keyName);
    }
    public static String YJGZJMhyaJcHWcAx(StringBuilder s1){
        return s1.toString();
    }
    public static StringBuilder REnjXgUozawMrfvx(StringBuilder s1, String s2){
        return s1.append(s2);
    }
    public static StringBuilder VPPUMhoKgoqVfIAu(StringBuilder s1, String s2){
        return s1.append(s2);
    }
    public static StringBuilder IkbiranVWcOIvYFo(StringBuilder s1, String s2){
        return s1.append(s2);
    }
    /**
     * Returns nullWhenAbsent when the key has no entry. SharedPreferences throws
     * ClassCastException if the stored value is not a string.
     */
    public static String CfHSZuiSRyGwVhmH(SharedPreferences reference, String keyForValue, String nullWhenAbsent){
        return reference.getString(keyForValue, nullWhenAbsent);
    }
    
}
