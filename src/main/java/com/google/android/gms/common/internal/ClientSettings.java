/*
 * Immutable set of values a client is built from. Every field may be null and is returned as
 * given, except that b() substitutes a default account.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;

import app.signin.SignInOptions;
import com.decryptstringmanager.DecryptString;

/**
 * Settings a client is built with: the account (b() gives the default account when none is
 * set), the client's package, sign-in options and session id (both may be null).
 */
public final class ClientSettings {
    private static final String DEFAULT_ACCOUNT_TYPE = "com.google";

    private final Account account;
    private final String packageName;
    private final SignInOptions signInOptions;
    private final Integer sessionId;

    public ClientSettings(Account account, String packageName, SignInOptions signInOptions, Integer sessionId) {
        this.account = account;
        this.packageName = packageName;
        this.signInOptions = signInOptions;
        this.sessionId = sessionId;
    }

    /**
     * Unlike b(), returns null when no account was set.
     */
    public Account a() {
        return this.account;
    }

    public Account b() {
        if (this.account != null) {
            return this.account;
        }
        // A new Account is built on every call when none was set. Its name is decoded at run time
        // and its type is DEFAULT_ACCOUNT_TYPE.
        return new Account(DecryptString.decryptString("9bd54d805f15c17ba81a8bcb687c5fe627c89361a52ef3a3bc638ffff7f8097a"), DEFAULT_ACCOUNT_TYPE);
    }

    public Integer d() {
        return this.sessionId;
    }

    public String g() {
        return this.packageName;
    }

    public SignInOptions i() {
        return this.signInOptions;
    }
}
