package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

import com.decryptstringmanager.DecryptString;

public final class r {
    private static long b;
    private static final IntentFilter a;
    private static float c;

    static {
        a = new IntentFilter(DecryptString.decryptString("e4e98f372e385e58bca51de35cb2ff2dc6f83071e6269b67ac0e9963c7cf7ee50fab3c243ac193c51454bc4027020725"));
        c = Float.NaN;
    }

    // Bit 1 is set when the screen is interactive; bit 0 comes from the sticky broadcast's extra.
    @TargetApi(20)
    public static int a(Context context) {
        if (context != null && context.getApplicationContext() != null) {
            Intent intent = context.getApplicationContext().registerReceiver(null, a);
            int off = 0;
            int lowBit = ((intent == null ? 0
                    : intent.getIntExtra(DecryptString.decryptString("3bdf9ef13b06f7abbb25d7a52ccc3cf1"), 0)) & 7) != 0
                    ? 1 : 0;
            PowerManager powerManager = (PowerManager) context.getSystemService(DecryptString.decryptString("354d7aa27b59943536d40667fbc0690a"));
            if (powerManager == null) {
                return -1;
            }
            return ((PlatformVersion.f() ? powerManager.isInteractive() : powerManager.isScreenOn()) ? 2 : off) | lowBit;
        }
        return -1;
    }

    // The value is cached and re-read at most once a minute.
    public static float b(Context context) {
        float level;
        synchronized (r.class) {
            if (SystemClock.elapsedRealtime() - b >= 60000L || Float.isNaN(r.c)) {
                Intent intent = context.getApplicationContext().registerReceiver(null, a);
                if (intent != null) {
                    r.c = (float) intent.getIntExtra(DecryptString.decryptString("af97724bde340bd61db9c76008c21b2f"),
                            -1)
                            / intent.getIntExtra(DecryptString.decryptString("768cc136df810f042086e1b65a8e7282"), -1);
                }
                b = SystemClock.elapsedRealtime();
                return r.c;
            }
            level = r.c;
        }
        return level;
    }
}
