/*
 * Badger for the Sony home launcher with two delivery paths, chosen by whether the badge resource
 * provider is installed.
 */
package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.r2.Badger;

import java.util.Collections;
import java.util.List;

/**
 * Sony launcher: an insert into its badge provider when the launcher has one, else the older
 * badge broadcast.
 */
public class SonyHomeBadger implements Badger {

    private static final String AUTHORITY = "com.sonymobile.home.resourceprovider";

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.sonyericsson.home");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) {
        // resolveContentProvider returns null when no provider holds the authority, which selects
        // the broadcast path below.
        if (context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null) {
            ContentValues values = new ContentValues();
            values.put("badge_count", count);
            values.put("package_name", componentName.getPackageName());
            values.put("activity_name", componentName.getClassName());
            context.getContentResolver().insert(Uri.parse("content://" + AUTHORITY + "/badge"), values);
            // Returning here keeps the broadcast from also being sent once the provider row is
            // written.
            return;
        }
        Intent intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", componentName.getPackageName());
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", componentName.getClassName());
        // The count travels as a string here but as an int in the provider row.
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
        // Example: count 0 sends MESSAGE "0" with SHOW_MESSAGE false, and count 3 sends "3" with
        // true; no receiver check is made before broadcasting.
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0);
        context.sendBroadcast(intent);
    }
}
