package com.onesignal.shortcutbadger.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.onesignal.r2.b_2;

import java.util.Collections;
import java.util.List;

/**
 * Asus launcher: the common badge broadcast with a VIP count.
 */
public class a_2 implements com.onesignal.r2.a_2 {

    @Override
    public List<String> a() {
        return Collections.singletonList("com.asus.launcher");
    }

    @Override
    public void a(Context context, ComponentName componentName, int count) throws b_2 {
        Intent intent = DefaultBadger.intent(componentName, count);
        intent.putExtra("badge_vip_count", 0);
        DefaultBadger.send(context, intent);
    }
}
