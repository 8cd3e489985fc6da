/*
 * Badger for the Huawei launcher that calls the change_badge method on its settings provider,
 * passing package, class and count in a Bundle.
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
 * Huawei launcher: a change_badge call on its settings provider.
 */
public class HuaweiHomeBadger implements Badger {

    @Override
    public List<String> getSupportLaunchers() {
        return Collections.singletonList("com.huawei.android.launcher");
    }

    @Override
    public void executeBadge(Context context, ComponentName componentName, int count) {
        Bundle extras = new Bundle();
        // The package comes from the context rather than from componentName, while the class does
        // come from componentName.
        extras.putString("package", context.getPackageName());
        extras.putString("class", componentName.getClassName());
        extras.putInt("badgenumber", count);
        // The call's returned Bundle is not inspected.
        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extras);
    }
}
