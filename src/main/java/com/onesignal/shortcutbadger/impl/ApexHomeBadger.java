package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.a_2;
import com.onesignal.r2.b_2;

import java.util.Collections;
import java.util.List;

/**
 * Apex launcher: a counter broadcast.
 */
public class ApexHomeBadger implements a_2 {

    @Override
    public List<String> a() {
        return Collections.singletonList("com.anddoes.launcher");
    }

    @Override
    public void a(Context context, ComponentName componentName, int count) throws b_2 {
        Intent intent = new Intent("com.anddoes.launcher.COUNTER_CHANGED");
        intent.putExtra("package", componentName.getPackageName());
        intent.putExtra("count", count);
        intent.putExtra("class", componentName.getClassName());
        DefaultBadger.send(context, intent);
    }
}
