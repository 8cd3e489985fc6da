package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.r2.a_2;
import com.onesignal.r2.b_2;

import java.util.Arrays;
import java.util.List;

/**
 * Samsung launchers: the common badge broadcast, which they take from API 21 (the app's minimum).
 */
public class SamsungHomeBadger implements a_2 {

    @Override
    public List<String> a() {
        return Arrays.asList("com.sec.android.app.launcher", "com.sec.android.app.twlauncher");
    }

    @Override
    public void a(Context context, ComponentName componentName, int count) throws b_2 {
        new DefaultBadger().a(context, componentName, count);
    }
}
