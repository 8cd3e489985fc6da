/*
 * Checks JobServiceBase's start path under Robolectric. Job records the thread its startProcessing
 * ran on, and params builds JobParameters through reflection. The first test expects onStartJob to
 * accept a job that has extras, run the work away from the main looper's thread and then mark the
 * job finished. The second expects a job with null extras to be declined, with nothing run and the
 * job never marked finished.
 */
package com.onesignal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Looper;
import android.os.PersistableBundle;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobBaseTest {
    static class Job extends JobServiceBase {
        /**
         * Volatile because the worker thread writes it while the test thread reads it after
         * polling.
         */
        volatile Thread ranOn;

        @Override
        void startProcessing(JobService service, JobParameters params) {
            ranOn = Thread.currentThread();
        }
    }

    /** JobParameters has no public constructor: every argument left empty but the extras. */
    private static JobParameters params(PersistableBundle extras) throws Exception {
        Constructor<?> c = null;
        // Keeps the last declared constructor that has a PersistableBundle parameter; if none has
        // one, c stays null and getParameterTypes throws NullPointerException.
        for (Constructor<?> each : JobParameters.class.getDeclaredConstructors()) {
            if (Arrays.asList(each.getParameterTypes()).contains(PersistableBundle.class)) {
                c = each;
            }
        }
        Class<?>[] types = c.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == PersistableBundle.class) {
                args[i] = extras;
            } else if (types[i] == int.class) {
                args[i] = 0;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            }
        }
        c.setAccessible(true);
        return (JobParameters) c.newInstance(args);
    }

    @Test
    public void runsWorkOffTheMainThreadAndFinishesTheJob() throws Exception {
        Job job = Robolectric.setupService(Job.class);

        assertTrue(job.onStartJob(params(new PersistableBundle())));

        // Polls at most 500 times, 10 ms apart (about 5 seconds), and stops as soon as the shadow
        // reports the job finished.
        for (int i = 0; i < 500 && !shadowOf(job).getIsJobFinished(); i++) {
            Thread.sleep(10);
        }
        assertTrue(shadowOf(job).getIsJobFinished());
        assertNotSame(Looper.getMainLooper().getThread(), job.ranOn);
    }

    @Test
    public void declinesAJobWithoutExtras() throws Exception {
        Job job = Robolectric.setupService(Job.class);

        assertFalse(job.onStartJob(params(null)));

        // A fixed 50 ms pause gives any wrongly started worker time to run before the checks that
        // nothing ran.
        Thread.sleep(50);
        assertNull(job.ranOn);
        assertFalse(shadowOf(job).getIsJobFinished());
    }
}
