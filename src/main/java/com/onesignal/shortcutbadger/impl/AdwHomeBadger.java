package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.a_2;
import com.onesignal.r2.b_2;

import java.util.Arrays;
import java.util.List;

/**
 * ADW launcher: a counter broadcast.
 */
public class AdwHomeBadger implements a_2 {

    @Override
    public List<String> a() {
        return Arrays.asList("org.adw.launcher", "org.adwfreak.launcher");
    }

    @Override
    public void a(Context context, ComponentName componentName, int count) throws b_2 {
        Intent intent = new Intent("org.adw.launcher.counter.SEND");
        intent.putExtra("PNAME", componentName.getPackageName());
        intent.putExtra("CNAME", componentName.getClassName());
        intent.putExtra("COUNT", count);
        DefaultBadger.send(context, intent);
    }
}
