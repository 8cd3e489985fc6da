/*
 * Badger for the ZUK launcher that calls setAppBadgeCount on the badge provider, passing only the
 * count.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.onesignal.r2.Badger;

import java.util.Collections;
import java.util.List;

/**
 * ZUK launcher: a setAppBadgeCount call on the badge provider.
 */
public class ZukHomeBadger implements Badger {

    static final Uri BADGE_URI = Uri.parse("content://com.android.badge/badge");

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.zui.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) {
        Bundle extras = new Bundle();
        extras.putInt("app_badge_count", count);
        // Neither the package nor the class is put in the Bundle, and the returned Bundle is not
        // read.
        context.getContentResolver().call(BADGE_URI, "setAppBadgeCount", null, extras);
    }
}
