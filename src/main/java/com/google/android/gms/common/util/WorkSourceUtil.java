/*
 * Creates WorkSource objects that name an app's uid and package, reads the names back out, and
 * checks one permission for this app. The static initializer resolves WorkSource methods by
 * reflection into four final fields. a and b are the uid and (uid, name) methods used by
 * a(WorkSource,int,String), c is the method whose result b(WorkSource) uses as the count, and d_5
 * reads the name at an index. Public a(Context,String) gets the uid through PackageLookup and
 * fills a new WorkSource. a(WorkSource) walks indices 0 to count-1, reading names.
 */
package com.google.android.gms.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import app.cache.permission.PackageLookup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds and reads WorkSource through reflected methods. Any lookup may leave its Method null, and
 * callers then fall back or return 0, null or an empty list instead of throwing.
 */
public class WorkSourceUtil {
    /**
     * Method taking one int, from e(); the fallback in a(WorkSource,int,String) when b is null.
     */
    private static final Method a;
    /**
     * Method taking (int, String), from f(); null below SDK 18, and then a is used instead.
     */
    private static final Method b;
    /**
     * No-argument method from g(); its Integer result bounds the index loop in a(WorkSource).
     */
    private static final Method c;
    /**
     * Method taking an int index, from b(); a(WorkSource,int) casts its result to String. It is
     * null below SDK 18.
     */
    private static final Method d_5;

    // WorkSource methods are looked up by reflection; some lookups are run only for their side effects.
    static {
        android.os.Process.myUid();
        // Every lookup catches its own exception from getMethod, so a method missing on this
        // platform leaves the field null rather than failing class initialization.
        a = e();
        b = f();
        c = g();
        // The Methods returned by a(), c() and d() are discarded, so whether those lookups succeed
        // does not affect any other method here.
        a();
        // d_5 comes from the method b(), not from the field b; method and field names overlap in
        // this class.
        d_5 = b();
        c();
        d();
    }

    /**
     * If neither reflected add method exists, the returned WorkSource is left empty.
     */
    private static WorkSource a(int uid, String packageName) {
        // A fresh WorkSource starts with no entries; the call below adds at most one.
        WorkSource workSource = new WorkSource();
        a(workSource, uid, packageName);
        return workSource;
    }

    /**
     * Returns null when context, its package manager or packageName is null, or the package cannot
     * be found. Otherwise it returns a WorkSource for the app's uid and name.
     */
    public static WorkSource a(Context context, String packageName) {
        String tag = DecryptString.decryptString("e922dc514337ff710f023164ff250fc1");
        // The package manager is only null-checked here; the lookup itself goes through
        // PackageLookup.
        if (context != null && context.getPackageManager() != null && packageName != null) {
            ApplicationInfo applicationInfo;
            try {
                // Flags 0 asks for no extra ApplicationInfo data; only uid is read from the
                // result.
                applicationInfo = PackageLookup.forContext(context).getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                String message = DecryptString.decryptString("0d07af48f15fb364c6ac07f845a8d09716ed8939f18aec0e32b32a843e1a4e60");
                String name = String.valueOf(packageName);
                // An empty package name logs the message alone; otherwise the name is appended.
                Log.e(tag, name.length() != 0 ? message.concat(name) : new String(message));
                return null;
            }
            // A null result is handled the same way as a missing package.
            if (applicationInfo == null) {
                String message = DecryptString.decryptString("19d0032fb0cff76f5e76906ec4f9b5f66b85fd52545d8ab0439f82c3ef19daeb28f616716b679f71a863a21803818cb7");
                String name = String.valueOf(packageName);
                Log.e(tag, name.length() != 0 ? message.concat(name) : new String(message));
                return null;
            }
            // Example: a package with uid 10123 gives a WorkSource built from (10123,
            // packageName), or from 10123 alone if only the int method exists.
            return a(applicationInfo.uid, packageName);
        }
        return null;
    }

    /**
     * Returns null if the name method is absent or the call throws; the failure is logged with
     * wtf.
     */
    private static String a(WorkSource workSource, int index) {
        Method nameMethod = WorkSourceUtil.d_5;
        if (nameMethod != null) {
            try {
                // Any exception ends in the catch. This includes an InvocationTargetException that
                // wraps one thrown by the method and a ClassCastException from the cast.
                return (String) nameMethod.invoke(workSource, index);
            } catch (Exception e) {
                Log.wtf(DecryptString.decryptString("e922dc514337ff710f023164ff250fc1"),
                        DecryptString.decryptString("a7d3a231eb05b1ec362403957bed9008d3e580fb20fbeae57e2baed7ffc93087a3618cb3842706dbfa4c32f0fef6b802"),
                        e);
                return null;
            }
        }
        return null;
    }

    /**
     * Resolves a WorkSource method by name with one int parameter; any failure leaves null.
     */
    private static Method a() {
        Method method = null;
        try {
            method = WorkSource.class
                    .getMethod(DecryptString.decryptString("507a910312dcb68ef76f2393b579f24e"), int.class);
        } catch (Exception e) {}
        return method;
    }

    /**
     * A null WorkSource or a count of 0 gives an immutable empty list. Names rejected by Strings.a are
     * skipped, so the result can be shorter than the count.
     */
    public static List<String> a(WorkSource workSource) {
        int i = 0;
        int count;
        if (workSource == null) {
            count = 0;
        } else {
            // b(WorkSource) returns 0 on any reflection failure, so an unreadable WorkSource also
            // takes the empty-list branch.
            count = b(workSource);
        }
        if (count == 0) {
            return Collections.emptyList();
        }
        // A mutable ArrayList is returned from here on, unlike the immutable empty list above.
        List<String> names = new ArrayList<>();
        for (; i < count; i++) {
            // A null name from a failed read is dropped by the check below, so one bad index does
            // not stop the loop. Example: a count of 3 with names "x", null and " " gives ["x"].
            String name = a(workSource, i);
            if (!Strings.a(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The (uid, name) method is used whenever it exists. The uid-only method is tried only when it
     * is absent, not when it throws. A null name is passed as an empty string.
     */
    private static void a(WorkSource workSource, int uid, String packageName) {
        Method uidAndNameMethod = WorkSourceUtil.b;
        String message = DecryptString.decryptString("a7d3a231eb05b1ec362403957bed9008d3e580fb20fbeae57e2baed7ffc93087a3618cb3842706dbfa4c32f0fef6b802");
        String tag = DecryptString.decryptString("e922dc514337ff710f023164ff250fc1");
        if (uidAndNameMethod != null) {
            try {
                String name = packageName == null ? "" : packageName;
                WorkSourceUtil.b.invoke(workSource, uid, name);
                return;
            } catch (Exception e) {
                Log.wtf(tag, message, e);
                return;
            }
        }
        // Reached only when b is null, that is below SDK 18 or when the (int, String) lookup
        // failed.
        Method uidMethod = WorkSourceUtil.a;
        if (uidMethod != null) {
            try {
                uidMethod.invoke(workSource, uid);
                return;
            } catch (Exception e) {
                Log.wtf(tag, message, e);
                return;
            }
        }
    }

    /**
     * False for a null context or package manager. Otherwise true only when the check returns 0,
     * PackageManager.PERMISSION_GRANTED, for this app's own package.
     */
    public static boolean a(Context context) {
        if (context == null) {
            return false;
        }
        if (context.getPackageManager() == null) {
            return false;
        }
        PackageLookup wrapper = PackageLookup.forContext(context);
        String packageName = context.getPackageName();
        // Any result other than 0, such as -1 for a denied permission, gives false.
        return wrapper.checkPackagePermission(DecryptString.decryptString("6522fc044cdc6a9467250160e18d4ede6286137f37754ec46e34cc765e68f57a144f0870106179bef82dc878db84871f"),
                packageName) == 0;
    }

    /**
     * Gives 0 when the method is absent or the call fails. A null result also ends as 0, because
     * unboxing throws inside the try.
     */
    private static int b(WorkSource workSource) {
        Method countMethod = WorkSourceUtil.c;
        if (countMethod != null) {
            try {
                // A ClassCastException from an unexpected result type is also caught and ends as
                // 0.
                return (Integer) countMethod.invoke(workSource);
            } catch (Exception e) {
                Log.wtf(DecryptString.decryptString("e922dc514337ff710f023164ff250fc1"),
                        DecryptString.decryptString("a7d3a231eb05b1ec362403957bed9008d3e580fb20fbeae57e2baed7ffc93087a3618cb3842706dbfa4c32f0fef6b802"),
                        e);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Looked up only when PlatformVersion.d() is true; otherwise null.
     */
    private static Method b() {
        if (PlatformVersion.d()) {
            try {
                // The int parameter matches the index that a(WorkSource,int) passes in.
                return WorkSource.class
                        .getMethod(DecryptString.decryptString("b0aaa486d1db54163e28a9bdefc5f74a"), int.class);
            } catch (Exception e) {}
        }
        return null;
    }

    /**
     * Its result is discarded by the initializer. A failed lookup is logged with Log.w, and only
     * when PlatformVersion.j() is true.
     */
    private static final Method c() {
        if (PlatformVersion.j()) {
            try {
                return WorkSource.class.getMethod(DecryptString.decryptString("f5f4a3a7c29ba847f35b052672e59d56"));
            } catch (Exception e) {
                Log.w(DecryptString.decryptString("e922dc514337ff710f023164ff250fc1"),
                        DecryptString.decryptString("0b07b597fc30e866b03d36cb4920e9e71e417edd16ab1247376f3a8c140748287e1f57816159328cdf130eadc04ee442"),
                        e);
            }
        }
        return null;
    }

    /**
     * Loads a class by name before the lookup; the returned Method is discarded by the
     * initializer.
     */
    @SuppressLint("PrivateApi")
    private static final Method d() {
        if (PlatformVersion.j()) {
            String className = DecryptString.decryptString("3dc275d3547f17b8b13c47d182ffba82849c7a2e100d196aac86a3d54124b063");
            try {
                return Class.forName(className)
                        .getMethod(DecryptString.decryptString("d47ed98f3df5ca91fa8947eae7befbfa"), int.class,
                        String.class);
            } catch (Exception e) {
                Log.w(DecryptString.decryptString("e922dc514337ff710f023164ff250fc1"),
                        DecryptString.decryptString("0b07b597fc30e866b03d36cb4920e9e715a7e88763c78de27f0b3886b573cb7a"),
                        e);
            }
        }
        return null;
    }

    /**
     * e and f look up the same name, the int and the (int, String) overload; f runs only when
     * PlatformVersion.d() is true.
     */
    private static Method e() {
        // Unlike f, e has no SDK gate, so a can still serve as the fallback on older levels.
        Method method = null;
        try {
            method = WorkSource.class
                    .getMethod(DecryptString.decryptString("7518b3aad2f8bbb300857b58c58f240d"), int.class);
        } catch (Exception e) {}
        return method;
    }

    private static Method f() {
        if (PlatformVersion.d()) {
            try {
                return WorkSource.class
                        .getMethod(DecryptString.decryptString("7518b3aad2f8bbb300857b58c58f240d"), int.class,
                        String.class);
            } catch (Exception e) {}
        }
        return null;
    }

    /**
     * Its result becomes c, which b(WorkSource) uses as the count.
     */
    private static Method g() {
        // There is no SDK gate. A missing method leaves c null, so every WorkSource then reads as
        // having no names.
        Method method = null;
        try {
            method = WorkSource.class.getMethod(DecryptString.decryptString("b865ba3162a610a32e4f4c2056a4a554"));
        } catch (Exception e) {}
        return method;
    }
}
