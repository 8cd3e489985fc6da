/*
 * Badger for the Nova launcher that inserts the count into the notifier provider under a tag
 * naming the component.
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
 * Nova launcher: an insert into its notifier provider, tagged with the component.
 */
public class NovaHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.teslacoilsw.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) {
        ContentValues values = new ContentValues();
        // The tag joins package and class with a slash, for example com.example/com.example.Main,
        // using the full class name rather than the short form.
        values.put("tag", componentName.getPackageName() + "/" + componentName.getClassName());
        values.put("count", count);
        context.getContentResolver().insert(Uri.parse("content://com.teslacoilsw.notifier/unread_count"), values);
    }
}
