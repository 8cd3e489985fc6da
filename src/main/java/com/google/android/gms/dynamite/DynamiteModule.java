/*
 * Loads a module served by another app through a ContentProvider call and returns the binder for
 * its entry. load asks the provider for the remote version, pairs it with the local version, which
 * is always 0, and lets a VersionPolicy choose. Only a REMOTE choice produces an instance, so
 * LOCAL and NONE both end in LoadingException. instantiate then makes a second provider call with
 * the stored application context and module id. Every provider failure shows up as a null Bundle,
 * which becomes version 0 or a LoadingException.
 */
package com.google.android.gms.dynamite;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.decryptstringmanager.DecryptString;

/**
 * A module of code served by the Play services app. Its module provider (a ContentProvider of that
 * app, on the app's package name as authority) answers call VERSION with the module's version
 * (0: none) and call BINDER with the binder of the module's entry, each for the module id as
 * argument. This app bundles no module itself: its local version is 0.
 * Short names: a(Context, String) remote version, b(Context, String) local version,
 * a(Context, policy, String) load, a(String) instantiate, a_2 the loading failure.
 */
public final class DynamiteModule {
    /** The provider's calls, each answering under its own name as key. */
    public static final String VERSION = "version";
    public static final String BINDER = "binder";

    /**
     * Picks the source of a module from its local and remote versions: REMOTE, LOCAL or NONE.
     */
    public interface VersionPolicy {
        /**
         * load compares the choice against REMOTE only.
         */
        int REMOTE = -1;
        int NONE = 0;
        int LOCAL = 1;

        /**
         * Example: with local 0 and remote 5, i, j and k all return REMOTE; when both are 0 they
         * all return NONE.
         */
        int select(int localVersion, int remoteVersion);
    }

    /** The remote module when there is one, else the local one. */
    public static final VersionPolicy i = (local, remote) ->
            remote > 0 ? VersionPolicy.REMOTE : local > 0 ? VersionPolicy.LOCAL : VersionPolicy.NONE;
    /** The higher version; the local module on a tie. */
    public static final VersionPolicy j = (local, remote) ->
            local == 0 && remote == 0 ? VersionPolicy.NONE : remote > local ? VersionPolicy.REMOTE : VersionPolicy.LOCAL;
    /** The higher version; the remote module on a tie. */
    public static final VersionPolicy k = (local, remote) ->
            local == 0 && remote == 0 ? VersionPolicy.NONE : remote >= local ? VersionPolicy.REMOTE : VersionPolicy.LOCAL;

    /**
     * Thrown when no module can be loaded or its entry not reached.
     */
    public static class a_2 extends Exception {
        /**
         * The package-private constructors mean only this package can create a_2 or
         * LoadingException.
         */
        a_2(String message) {
            super(message);
        }
    }

    /**
     * load and instantiate throw this subclass, so catching a_2 also catches it.
     */
    public static final class LoadingException extends a_2 {
        LoadingException(String message) {
            super(message);
        }
    }

    private final Context context;
    private final String moduleId;

    /**
     * load passes the application context, so an instance never keeps the caller's own context.
     */
    private DynamiteModule(Context context, String moduleId) {
        this.context = context;
        this.moduleId = moduleId;
    }

    /**
     * The module's version in the Play services app; 0 when the app or the module is missing.
     */
    public static int a(Context context, String moduleId) {
        Bundle answer = call(context, VERSION, moduleId);
        // A Bundle without the key also gives 0 through the default value.
        return answer == null ? 0 : answer.getInt(VERSION, 0);
    }

    /**
     * The version of the module bundled with this app: none is.
     */
    public static int b(Context context, String moduleId) {
        return 0;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId)
            throws LoadingException {
        int local = b(context, moduleId);
        int remote = a(context, moduleId);
        // Example: remote 3 with policy i gives REMOTE and an instance; remote 0 gives NONE and an
        // exception reporting local 0 and remote 0.
        int source = policy.select(local, remote);
        if (source == VersionPolicy.REMOTE) {
            return new DynamiteModule(context.getApplicationContext(), moduleId);
        }
        throw new LoadingException("No acceptable module " + moduleId + " found. Local version is "
                + local + " and remote version is " + remote + ".");
    }

    /**
     * Short-name alias of load, with the same arguments, result and exception.
     */
    public static DynamiteModule a(Context context, VersionPolicy policy, String moduleId)
            throws LoadingException {
        return load(context, policy, moduleId);
    }

    /**
     * The binder of the module's entry, which the module provider serves for the module; the
     * class name names that entry.
     */
    public IBinder instantiate(String className) throws LoadingException {
        // The provider is called again on every instantiate; the binder is not cached.
        Bundle answer = call(this.context, BINDER, this.moduleId);
        // A Bundle without the binder key gives null and is handled like a missing answer.
        IBinder binder = answer == null ? null : answer.getBinder(BINDER);
        if (binder == null) {
            throw new LoadingException("Failed to instantiate module class: " + className);
        }
        return binder;
    }

    /**
     * Short-name alias of instantiate.
     */
    public IBinder a(String className) throws LoadingException {
        return instantiate(className);
    }

    /**
     * The module provider's answer; null when there is no provider or it fails.
     */
    private static Bundle call(Context context, String method, String moduleId) {
        // The authority comes from the same encrypted string that UidVerifier uses as its package
        // name.
        Uri uri = Uri.parse("content://" + DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812"));
        try {
            // moduleId travels as the call's argument with no extras. A runtime exception, such as
            // IllegalArgumentException when no provider matches the URI, turns into null.
            return context.getContentResolver().call(uri, method, moduleId, null);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
