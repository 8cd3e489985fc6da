/*
 * Badger for the EverythingMe launcher that writes the component and count as a row into that
 * launcher's content provider.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.onesignal.r2.Badger;

import java.util.Collections;
import java.util.List;

/**
 * EverythingMe launcher: an insert into its badger provider.
 */
public class EverythingMeHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("me.everything.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) {
        ContentValues values = new ContentValues();
        values.put("package_name", componentName.getPackageName());
        values.put("activity_name", componentName.getClassName());
        values.put("count", count);
        // No receiver or provider check is made first; any exception from insert reaches
        // ShortcutBadger, which wraps it in ShortcutBadgeException.
        context.getContentResolver().insert(Uri.parse("content://me.everything.badger/apps"), values);
    }
}
