/*
 * Wraps a PowerManager.WakeLock with its own bookkeeping. acquire and release keep per-name counts
 * in referenceCounts when reference counted, pass the first acquire and last release to
 * WakeLockTracker, and count those calls in heldCount, while the wrapped lock is acquired and
 * released separately. A positive timeout schedules a ReleaseTask on an executor shared by all
 * instances. usageCount balances acquire against release calls only to log a release without a
 * matching acquire.
 */
package app.wakelock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import app.cache.scheduler.SchedulerFactory;
import com.apireflectionmanager.AdvancedApiReflection;
import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.WakeLockTracker;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.common.util.WorkSourceUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class WakeLockManager {
    /**
     * Set by the first constructor that finds it null and reused for every delayed release across
     * instances.
     */
    private static ScheduledExecutorService sharedExecutor;

    static {
        new WakeLockInitializer();
    }

    private final Object lock;
    /**
     * Raised on each tracked acquire and lowered on each tracked release; in non-reference-counted
     * mode it decides when those calls to WakeLockTracker happen.
     */
    private int heldCount;
    private final String wakeLockName;
    private final Context context;
    private final int wakeLockLevel;
    private final String defaultName;
    private final PowerManager.WakeLock wakeLock;
    private WorkSource workSource;
    private boolean referenceCounted;
    /**
     * Maps a name to a one-element Integer array used as a mutable counter.
     */
    private final Map<String, Integer[]> referenceCounts;
    private AtomicInteger usageCount;

    public WakeLockManager(Context context, int wakeLockLevel, String wakeLockName) {
        this(context, wakeLockLevel, wakeLockName, null, context == null ? null : context.getPackageName());
    }

    private WakeLockManager(Context context, int wakeLockLevel, String wakeLockName, String extra, String packageName) {
        this(context, wakeLockLevel, wakeLockName, null, packageName, null);
    }

    @SuppressLint({"UnwrappedWakeLock"})
    private WakeLockManager(Context context, int wakeLockLevel, String wakeLockName, String extra, String packageName, String extraTag) {
        this.lock = this;
        this.referenceCounted = true;
        this.referenceCounts = new HashMap();
        Collections.synchronizedSet(new HashSet());
        this.usageCount = new AtomicInteger(0);
        Preconditions.checkNotNull(context, DecryptString.decryptString("6bd3028d27541013e27fe95b3c507e05c5016f67895ff79ca272d5f63c5625cba0756ac421419d73c2a8dae3a68a8d0c"));
        Preconditions.checkNotNull(wakeLockName, DecryptString.decryptString("adb535786c2c7c1212aa67bce4e95e0ec3c0f6eef58ce060ccd4b375bb954cb79f5a368debbcc27d090fde5df9864baa"));
        this.wakeLockLevel = wakeLockLevel;
        this.defaultName = null;
        // Keeps the application context so the manager does not hold a shorter-lived context such
        // as an Activity.
        this.context = context.getApplicationContext();
        String contextPackageName = context.getPackageName();
        // Package names other than the one compared here get a prefix added to wakeLockName; the
        // PowerManager lock below is still created with the caller's unprefixed name.
        if (DecryptString.decryptString("a707a28c200493e9118622fe385caf76abf764f1dfda98b434bcb5c900f35812").equals(contextPackageName)) {
            this.wakeLockName = wakeLockName;
        } else {
            String prefix = DecryptString.decryptString("1e45c144cd1e45655d28f5f7f02e2175");
            String nameValue = String.valueOf(wakeLockName);
            this.wakeLockName = nameValue.length() != 0 ? prefix.concat(nameValue) : new String(prefix);
        }
        this.wakeLock = ((PowerManager) context.getSystemService(DecryptString.decryptString("354d7aa27b59943536d40667fbc0690a"))).newWakeLock(wakeLockLevel, wakeLockName);
        if (WorkSourceUtil.a(context)) {
            this.workSource = WorkSourceUtil.a(context, Strings.a(packageName) ? context.getPackageName() : packageName);
            if (this.workSource != null && WorkSourceUtil.a(this.context)) {
                if (this.workSource != null) {
                    this.workSource.add(this.workSource);
                } else {
                    this.workSource = this.workSource;
                }
                try {
                    // Passes the work source and the wrapped lock to the reflective helper;
                    // argument and index errors are logged with Log.wtf rather than aborting
                    // construction.
                    AdvancedApiReflection.obfuscate(32, this.wakeLock, new Object[]{this.workSource});
                } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                    String message = e.toString();
                    Log.wtf(DecryptString.decryptString("40121f624d38198ad3157cffebb8788d"), message);
                }
            }
        }
        if (sharedExecutor == null) {
            sharedExecutor = SchedulerFactory.getInstance().getExecutor();
        }
    }

    private final String resolveName(String str) {
        // Example: resolveName(null) fails the isEmpty test and returns defaultName, which the
        // constructor sets to null; every call here passes null, so all counts share the null key,
        // which HashMap accepts.
        return (this.referenceCounted && !TextUtils.isEmpty(str)) ? str : this.defaultName;
    }

    final void releaseWakeLock(int delayMillis) {
        if (this.wakeLock.isHeld()) {
            try {
                AdvancedApiReflection.obfuscate(33, this.wakeLock, null);
            } catch (RuntimeException e) {
                // Only an exception of exactly RuntimeException is logged and swallowed; any
                // subclass is rethrown.
                if (e.getClass().equals(RuntimeException.class)) {
                    Log.e(DecryptString.decryptString("40121f624d38198ad3157cffebb8788d"), String.valueOf(this.wakeLockName).concat(DecryptString.decryptString("6a4537a56d050c545cc4002e6658c3e7008c76363c0adaa06219653c9a7c4334")), e);
                } else {
                    throw e;
                }
            }
            this.wakeLock.isHeld();
        }
    }

    private final List<String> getWorkSourceNames() {
        return WorkSourceUtil.a(this.workSource);
    }

    public void release() {
        // A release without a matching acquire logs an error but still goes on to update the
        // counts and release the lock.
        if (this.usageCount.decrementAndGet() < 0) {
            Log.e(DecryptString.decryptString("40121f624d38198ad3157cffebb8788d"), String.valueOf(this.wakeLockName).concat(DecryptString.decryptString("43b469f6d93d66bb7775325f4b19e3caa23742334ad634e8daea3b1fe8a4b5648c1097c9e09a70935bfc436983f4dc85")));
        }
        String resolveName = resolveName(null);
        boolean logEvent = false;
        synchronized (this.lock) {
            // In reference-counted mode the tracker call fires when a name's count leaves 1;
            // otherwise it fires when heldCount is 1.
            if (this.referenceCounted) {
                Integer[] counts = this.referenceCounts.get(resolveName);
                if (counts != null) {
                    // Example: after two acquires the count is 2; the first release lowers it to
                    // 1, and the second removes the entry and triggers the tracker call.
                    if (counts[0].intValue() == 1) {
                        this.referenceCounts.remove(resolveName);
                        logEvent = true;
                    } else {
                        counts[0] = Integer.valueOf(counts[0].intValue() - 1);
                    }
                }
            } else if (this.heldCount == 1) {
                logEvent = true;
            }
            if (logEvent) {
                // Passes code 8, the names, level and work source names to WakeLockTracker;
                // heldCount drops only on this path.
                WakeLockTracker.a().a(this.context, com.google.android.gms.common.stats.StatsUtils.a(this.wakeLock, resolveName), 8, this.wakeLockName, resolveName, null, this.wakeLockLevel, getWorkSourceNames());
                this.heldCount--;
            }
        }
        // Runs after the bookkeeping and outside the lock, even when no count was found for the
        // name.
        releaseWakeLock(0);
    }

    public void acquire(long delayMillis) {
        this.usageCount.incrementAndGet();
        String resolveName = resolveName(null);
        synchronized (this.lock) {
            // If counts remain but the wrapped lock is no longer held, as can follow a
            // ReleaseTask, which bypasses the counts, they are reset so this acquire counts as the
            // first.
            if (!this.referenceCounts.isEmpty() || this.heldCount > 0) {
                if (!this.wakeLock.isHeld()) {
                    this.referenceCounts.clear();
                    this.heldCount = 0;
                }
            }
            boolean logEvent = false;
            if (this.referenceCounted) {
                Integer[] counts = this.referenceCounts.get(resolveName);
                // The first acquire for a name stores a count of 1 and calls the tracker; later
                // ones only increment, so a name acquired three times needs three releases before
                // its release call.
                if (counts == null) {
                    this.referenceCounts.put(resolveName, new Integer[]{Integer.valueOf(1)});
                    logEvent = true;
                } else {
                    counts[0] = Integer.valueOf(counts[0].intValue() + 1);
                }
            } else if (this.heldCount == 0) {
                logEvent = true;
            }
            if (logEvent) {
                WakeLockTracker.a().a(this.context, com.google.android.gms.common.stats.StatsUtils.a(this.wakeLock, resolveName), 7, this.wakeLockName, resolveName, null, this.wakeLockLevel, getWorkSourceNames(), delayMillis);
                this.heldCount++;
            }
        }
        // The wrapped lock is acquired after the bookkeeping and outside the manager lock.
        this.wakeLock.acquire();
        // A zero or negative value schedules no automatic release.
        if (delayMillis > 0) {
            sharedExecutor.schedule(new ReleaseTask(this), delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    public void setReferenceCounted(boolean reference) {
        // Sets both the wrapped lock's counting and the manager's mode, which chooses between
        // referenceCounts and heldCount for deciding tracker calls.
        this.wakeLock.setReferenceCounted(reference);
        this.referenceCounted = reference;
    }

    public interface ReleaseListener {
    }
}
