package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.onesignal.r2.a_2;
import com.onesignal.r2.b_2;

import java.util.Arrays;
import java.util.List;

/**
 * Samsung launchers: the common badge broadcast from API 21; before, the rows of this package in
 * the badge provider are updated, and one for the component is inserted if missing.
 */
public class SamsungHomeBadger implements a_2 {

    private static final Uri BADGE_URI = Uri.parse("content://com.sec.badge/apps");

    @Override
    public List<String> a() {
        return Arrays.asList("com.sec.android.app.launcher", "com.sec.android.app.twlauncher");
    }

    @Override
    public void a(Context context, ComponentName componentName, int count) throws b_2 {
        if (Build.VERSION.SDK_INT >= 21) {
            new DefaultBadger().a(context, componentName, count);
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(BADGE_URI, new String[]{"_id", "class"}, "package=?",
                new String[]{componentName.getPackageName()}, null);
        if (cursor == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("badgecount", count);
        boolean found = false;
        try {
            while (cursor.moveToNext()) {
                resolver.update(BADGE_URI, values, "_id=?", new String[]{String.valueOf(cursor.getInt(0))});
                found |= componentName.getClassName().equals(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        if (!found) {
            values.put("package", componentName.getPackageName());
            values.put("class", componentName.getClassName());
            resolver.insert(BADGE_URI, values);
        }
    }
}
