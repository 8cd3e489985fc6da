/*
 * Base JobService that moves each job onto its own worker thread: onStartJob hands the parameters
 * to the subclass's startProcessing on that thread, then calls jobFinished. Subclasses supply only
 * startProcessing.
 */
package com.onesignal;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.decryptstringmanager.DecryptString;

abstract class JobServiceBase extends JobService {

    // work for a started job, run off the main thread
    abstract void startProcessing(JobService service, JobParameters params);

    @Override
    public boolean onStartJob(final JobParameters params) {

        // A job without extras is declined. Returning false means no work is pending, so
        // jobFinished is not needed.
        if (params.getExtras() == null)
            return false;

        // Captures the outer instance so the anonymous Runnable can pass it to startProcessing.
        final JobService service = this;

        // run the job in a separate thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If startProcessing throws, jobFinished below is skipped and the exception ends
                // the worker thread.
                startProcessing(service, params);
                // false means the job is not rescheduled once startProcessing returns.
                jobFinished(params, false);
            }
        },DecryptString.decryptString("271598f537c266e2d8648666ab4d6034f05fa9b4ce8e04143db714ef8056af7d")).start();

        // running a new thread so consume the job
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true asks the system to reschedule a job stopped early; the worker thread keeps running.
        return true;
    }
}
