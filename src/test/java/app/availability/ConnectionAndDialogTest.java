/*
 * Robolectric tests for BlockingServiceConnection and the dialog fragments. awaitOffMainThread
 * runs awaitBinder on the worker and returns the unwrapped cause, or null, placing any binder in
 * got[0]. One test covers the one-time binder, refusal on the main thread and timeout; the other
 * shows both fragment types pass their dialog's cancel to the listener.
 */
package app.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectionAndDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single thread, so waits run one after another; awaitBinderGivesTheBoundServiceOnce shuts
     * it down when it finishes.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private Throwable awaitOffMainThread(BlockingServiceConnection connection, long millis, IBinder[] got)
            throws InterruptedException {
        try {
            // get waits for the worker's result, and an exception thrown by awaitBinder arrives
            // wrapped in ExecutionException.
            got[0] = worker.submit(() -> connection.awaitBinder(millis, TimeUnit.MILLISECONDS)).get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void awaitBinderGivesTheBoundServiceOnce() throws Exception {
        Intent intent = new Intent("bind.me").setPackage("host.app");
        Binder service = new Binder();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("host.app", "Service"), service);
        BlockingServiceConnection connection = new AwaitingServiceConnection();
        assertTrue(ConnectionTracker.getInstance().bindService(app, intent, connection, Context.BIND_AUTO_CREATE));
        // Idling the main looper runs the pending connection callback, so the binder is available
        // before the wait.
        shadowOf(Looper.getMainLooper()).idle();

        IBinder[] got = new IBinder[1];
        assertNull(awaitOffMainThread(connection, 1000, got));
        assertSame(service, got[0]);
        // A second wait on the same connection throws IllegalStateException, so the binder can be
        // taken only once.
        assertTrue(awaitOffMainThread(connection, 10, got) instanceof IllegalStateException);
        // The test thread is the main looper's thread, so even a fresh connection refuses to wait.
        assertThrows("Not on the main thread", IllegalStateException.class,
                () -> new BlockingServiceConnection().awaitBinder(10, TimeUnit.MILLISECONDS));
        ConnectionTracker.getInstance().unbindService(app, connection);
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        assertTrue(awaitOffMainThread(new BlockingServiceConnection(), 20, got) instanceof TimeoutException);
        worker.shutdown();
    }

    @Test
    public void errorDialogsShowAndReportTheirCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DialogInterface> cancelled = new ArrayList<>();
        DialogInterface.OnCancelListener listener = cancelled::add;

        Dialog first = new AlertDialog.Builder(activity).setMessage("first").create();
        WrappedDialogFragment.newInstance(first, listener).show(activity.getFragmentManager(), "wrapped");
        // Running the pending transactions commits the fragment now, so the dialog is showing
        // before the assertion.
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(first.isShowing());
        ShadowDialog.getLatestDialog().cancel();
        // The cancel callback is delivered through the main looper, so idling it lets the listener
        // record the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog second = new AlertDialog.Builder(activity).setMessage("second").create();
        ErrorDialogFragment.newInstance(second, listener).show(activity.getFragmentManager(), "error");
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(second.isShowing());
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        // Order matters: each fragment passed its own dialog to the listener, first and then
        // second.
        assertEquals(List.of(first, second), cancelled);
    }
}
