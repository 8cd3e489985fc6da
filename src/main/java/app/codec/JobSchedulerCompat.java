/*
 * Schedules a JobInfo with JobScheduler. It takes a reflective path when a non-public JobScheduler
 * method taking (JobInfo, String, int, String) was found and the app holds a named permission, and
 * the public schedule call otherwise. Both Method handles are looked up once during static
 * initialization on API 24 and above, and they stay null below that level or when a lookup fails.
 * scheduleJob picks the path, and scheduleViaReflection passes the user id from getUserId. If the
 * reflective invoke throws, it falls back to schedule.
 */
package app.codec;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import com.decryptstringmanager.DecryptString;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.N)
public final class JobSchedulerCompat {
    /**
     * Resolved before any instance exists, so a null here sends every scheduleJob call to the
     * public schedule method.
     */
    private static final Method enqueueMethod = findEnqueueMethod();
    private static final Method userIdMethod = findUserIdMethod();
    private final JobScheduler scheduler;

    private JobSchedulerCompat(JobScheduler jobScheduler) {
        this.scheduler = jobScheduler;
    }

    /**
     * tag serves both as the last argument of the reflective call and as the log tag if that call
     * throws.
     */
    private final int scheduleViaReflection(JobInfo jobInfo, String name, int userId, String tag) {
        if (enqueueMethod != null) {
            try {
                // userId is boxed to match the int parameter, and the Integer that comes back is
                // unboxed as the result.
                return ((Integer) enqueueMethod.invoke(this.scheduler, jobInfo, name, Integer.valueOf(userId), tag)).intValue();
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e(tag, DecryptString.decryptString("014d8b6e0f925d47638bfd50f163a139675d5159232a3943d23f1e93cee335d2"), e);
            }
        }
        // Reached when enqueueMethod is null or the invoke threw; the failure is only logged, and
        // the job is still scheduled through the public method.
        return this.scheduler.schedule(jobInfo);
    }

    public static int scheduleJob(Context context, JobInfo jobInfo, String name, String tag) {
        int schedule;
        // The service is looked up by a string name on every call, and the result is cast to
        // JobScheduler.
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(DecryptString.decryptString("e5f1e76b8d97ff574987ace984478671"));
        // Any result but PERMISSION_GRANTED takes the public path.
        if (enqueueMethod == null || context.checkSelfPermission(DecryptString.decryptString("6522fc044cdc6a9467250160e18d4ede6286137f37754ec46e34cc765e68f57a144f0870106179bef82dc878db84871f")) != PackageManager.PERMISSION_GRANTED) {
            schedule = jobScheduler.schedule(jobInfo);
        } else {
            // A new wrapper is made per call; it holds only the scheduler, so nothing carries over
            // between calls.
            schedule = new JobSchedulerCompat(jobScheduler).scheduleViaReflection(jobInfo, name, getUserId(), tag);
        }
        return schedule;
    }

    /**
     * getDeclaredMethod finds methods declared on JobScheduler itself, including non-public ones;
     * setAccessible is not called on the result.
     */
    private static Method findEnqueueMethod() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return JobScheduler.class.getDeclaredMethod(DecryptString.decryptString("3903b0de044662fa1ec331593fb34cc8dacf954a419890c62ea1471e260e37f8"), JobInfo.class, String.class, Integer.TYPE, String.class);
            } catch (NoSuchMethodException e) {
                String tag = DecryptString.decryptString("6d0d8676579dbc2114c07aa85d613945960ca6938895d739b6f3639faae03a29");
                // The message is written only if Log.ERROR is enabled for the tag.
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, DecryptString.decryptString("1315766fc88b955fcbad90d1d14f8e15f15e7f8333b4db51fa0329b90d480fccea6f5bbfafff23bc43c08e97453b3d545ac1ad9719a434ed80f9f4ebb9427a3f"));
                }
            }
        }
        // Null both below API 24 and after a failed lookup.
        return null;
    }

    private static Method findUserIdMethod() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looks up a no-argument method on UserHandle; getUserId invokes it with a null
                // receiver.
                return UserHandle.class.getDeclaredMethod(DecryptString.decryptString("549a24903ba53cadfef1f053eebc5671"), new Class[0]);
            } catch (NoSuchMethodException e) {
                String tag = DecryptString.decryptString("6d0d8676579dbc2114c07aa85d613945960ca6938895d739b6f3639faae03a29");
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, DecryptString.decryptString("a1415e35f787e38c96c792c0038166a9ee075e0cd8a627b21acf426b98ec3fac"));
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 when the method was not found or invoking it threw, so the reflective scheduling
     * call then gets user id 0.
     */
    private static int getUserId() {
        if (userIdMethod != null) {
            try {
                return ((Integer) userIdMethod.invoke(null)).intValue();
            } catch (IllegalAccessException | InvocationTargetException e) {
                String tag = DecryptString.decryptString("6d0d8676579dbc2114c07aa85d613945960ca6938895d739b6f3639faae03a29");
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, DecryptString.decryptString("138f0c50dbfaa5d2a32a54821742313ce356d832ff0d3688afd9d1e338f804e6"), e);
                }
            }
        }
        return 0;
    }
}
