/*
 * Exercises the task library from the outside: completed and cancelled tasks, Tasks.call on a
 * thread pool, the whenAll combinators, blocking await, listeners on a direct executor and on an
 * activity, continuations, and the main-thread executor. Work that completes on other threads or
 * is posted to the main looper is finished by settle, which alternates idling the paused
 * Robolectric main looper with short sleeps until the task is complete. Background waits run on a
 * cached pool and are read through failureOf, which unwraps the ExecutionException a Future adds.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Runs each listener or continuation on the calling thread, so its effect is visible as soon
     * as the completing call returns.
     */
    private static final Executor DIRECT = Runnable::run;
    /**
     * A cached pool gives every concurrent await its own thread, so a blocked await never starves
     * the next submit.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();

    /** Runs main-looper work until the task is complete (background callbacks finish it too). */
    private static <T extends Task<?>> T settle(T task) throws InterruptedException {
        // At most 1000 rounds of idle plus a 5 ms sleep, about five seconds, before the assertion
        // below fails the test.
        for (int i = 0; i < 1000 && !task.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(task.isComplete());
        return task;
    }

    private static <T> TaskImpl<T> cancelled() {
        TaskImpl<T> task = new TaskImpl<>();
        // A new task cancelled at once, used as the cancelled input in several tests.
        task.trySetCancelled();
        return task;
    }

    /** What a background await threw. */
    private static Throwable failureOf(Future<?> future) throws Exception {
        try {
            // A normal return within five seconds means the await did not fail and falls through
            // to the AssertionError; if no answer arrives in time, get throws TimeoutException out
            // of the test instead.
            future.get(5, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Removes the Future's own wrapping so the test sees exactly what Tasks.await threw,
            // which may itself be an ExecutionException.
            return e.getCause();
        }
        throw new AssertionError("no failure");
    }

    @Test
    public void finishedTasksAndStateGetters() {
        Task<String> ok = Tasks.forResult("a");
        assertTrue(ok.isComplete() && ok.isSuccessful());
        assertEquals("a", ok.getResult());
        assertEquals(null, ok.getException());
        // A finished task rejects a second setResult with IllegalStateException, while
        // trySetResult below only returns false.
        assertThrows(IllegalStateException.class, () -> ((TaskImpl<String>) ok).setResult("b"));

        IOException io = new IOException();
        Task<String> bad = Tasks.forException(io);
        assertTrue(bad.isComplete());
        assertFalse(bad.isSuccessful() || bad.isCanceled());
        assertSame(io, bad.getException());
        // Plain getResult wraps the stored exception in TaskRuntimeException, and so does
        // getResult with a class the exception is not an instance of.
        assertSame(io, assertThrows(TaskRuntimeException.class, bad::getResult).getCause());
        assertSame(io, assertThrows(TaskRuntimeException.class,
                () -> bad.getResult(IllegalStateException.class)).getCause());
        try {
            // With IOException.class the stored exception itself is thrown unwrapped; fail()
            // catches the case where nothing is thrown.
            bad.getResult(IOException.class);
            fail();
        } catch (Exception e) {
            assertSame(io, e);
        }

        TaskImpl<String> cancel = cancelled();
        assertTrue(cancel.isComplete() && cancel.isCanceled() && !cancel.isSuccessful());
        assertThrows(CancellationException.class, cancel::getResult);
        assertFalse(cancel.trySetResult("late"));
        // A task that was never completed has no result yet, so getResult throws
        // IllegalStateException rather than blocking.
        assertThrows(IllegalStateException.class, new TaskImpl<String>()::getResult);
    }

    @Test
    public void callRunsOnTheExecutor() throws Exception {
        Thread[] ran = new Thread[1];
        Task<String> ok = Tasks.call(pool, () -> {
            // Records the running thread so the test can show the callable ran off the test
            // thread.
            ran[0] = Thread.currentThread();
            return "v";
        });
        assertEquals("v", settle(ok).getResult());
        assertFalse(ran[0] == Thread.currentThread());

        Task<String> bad = settle(Tasks.call(pool, () -> {
            // A checked exception from the callable becomes the task's exception instead of
            // escaping Tasks.call.
            throw new IOException("x");
        }));
        assertTrue(bad.getException() instanceof IOException);
        // A null executor is rejected at once with NullPointerException.
        assertThrows(NullPointerException.class, () -> Tasks.call(null, () -> 1));
    }

    @Test
    public void whenAllFailureBeatsCancelBeatsSuccess() throws Exception {
        // An empty list gives a task that is already successful when whenAll returns.
        assertTrue(Tasks.whenAll(Collections.<Task<?>>emptyList()).isSuccessful());

        Exception boom = new Exception();
        // One success, one cancelled and one failed input: the failure wins and is reported as an
        // ExecutionException whose cause is the original exception.
        Task<Void> failed = settle(Tasks.whenAll(Arrays.asList(Tasks.forResult(1), cancelled(),
                Tasks.forException(boom))));
        assertTrue(failed.getException() instanceof ExecutionException);
        assertSame(boom, failed.getException().getCause());

        // With no failure among the inputs, a single cancelled one makes the combined task
        // cancelled.
        assertTrue(settle(Tasks.whenAll(Arrays.asList(Tasks.forResult(1), cancelled()))).isCanceled());

        TaskImpl<Integer> pending = new TaskImpl<>();
        Task<Void> all = Tasks.whenAll(Arrays.asList(Tasks.forResult(1), pending));
        // Gives background work 20 ms, so the pending check below is not passed merely because
        // nothing had time to run.
        Thread.sleep(20);
        assertFalse(all.isComplete());
        pending.setResult(2);
        assertTrue(settle(all).isSuccessful());

        // A null element is rejected at call time.
        assertThrows(NullPointerException.class, () -> Tasks.whenAll(Arrays.asList(Tasks.forResult(1), null)));
    }

    @Test
    public void whenAllCompleteListsEveryTask() throws Exception {
        Task<Integer> a = Tasks.forResult(1);
        Task<Integer> b = Tasks.forException(new Exception());
        // whenAllComplete succeeds even though b failed, and its result lists the input tasks
        // themselves in argument order.
        Task<List<Task<?>>> all = settle(Tasks.whenAllComplete(a, b));
        assertTrue(all.isSuccessful());
        assertEquals(Arrays.asList(a, b), all.getResult());
    }

    @Test
    public void awaitOffTheMainThread() throws Exception {
        // Robolectric runs tests on the main thread, so these calls check that await refuses that
        // thread, with or without a timeout.
        assertThrows(IllegalStateException.class, () -> Tasks.await(Tasks.forResult(1)));
        assertThrows(IllegalStateException.class, () -> Tasks.await(Tasks.forResult(1), 1, TimeUnit.SECONDS));

        TaskImpl<String> pending = new TaskImpl<>();
        // The await blocks on a pool thread until setResult below completes the task.
        Future<String> waiting = pool.submit(() -> Tasks.await(pending));
        pending.setResult("r");
        assertEquals("r", waiting.get(5, TimeUnit.SECONDS));

        Exception boom = new Exception();
        TaskImpl<String> failing = new TaskImpl<>();
        Future<String> failed = pool.submit(() -> Tasks.await(failing, 5, TimeUnit.SECONDS));
        failing.setException(boom);
        // A failure is rethrown by the timed await as an ExecutionException with the original as
        // cause, after failureOf strips the Future's wrapping.
        Throwable thrown = failureOf(failed);
        assertTrue(thrown instanceof ExecutionException);
        assertSame(boom, thrown.getCause());

        // A task that never completes times out after 10 ms with TimeoutException.
        assertTrue(failureOf(pool.submit(() -> Tasks.await(new TaskImpl<String>(), 10, TimeUnit.MILLISECONDS)))
                instanceof TimeoutException);
        // Awaiting a cancelled task throws CancellationException.
        assertTrue(failureOf(pool.submit(() -> Tasks.await(cancelled()))) instanceof CancellationException);
    }

    private static <T> List<String> listen(Task<T> task) {
        // Adds one of each listener kind on DIRECT and records their labels in call order; the
        // expected lists in the next test show which ones run for each outcome.
        List<String> calls = new ArrayList<>();
        task.addOnSuccessListener(DIRECT, done -> calls.add("any"));
        task.addOnCompleteListener(DIRECT, result -> calls.add("success " + result));
        task.addOnCanceledListener(DIRECT, e -> calls.add("failure " + e.getMessage()));
        task.addOnFailureListener(DIRECT, () -> calls.add("cancel"));
        return calls;
    }

    @Test
    public void listenersOnAnExecutorGetTheirOutcome() {
        TaskImpl<String> pending = new TaskImpl<>();
        List<String> calls = listen(pending);
        assertTrue(calls.isEmpty());
        // DIRECT runs the listeners inside setResult itself, so the calls are recorded without
        // idling any looper.
        pending.setResult("r");
        assertEquals(Arrays.asList("any", "success r"), calls);

        // Listeners added to a task that is already finished run at once, during the add calls.
        assertEquals(Arrays.asList("any", "failure x"), listen(Tasks.forException(new Exception("x"))));
        assertEquals(Arrays.asList("any", "cancel"), listen(cancelled()));
    }

    @Test
    public void activityListenerIsDroppedAtStop() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> calls = new ArrayList<>();
        TaskImpl<String> first = new TaskImpl<>();
        TaskImpl<String> later = new TaskImpl<>();
        // Listeners tied to an activity are delivered through the main looper, so nothing is
        // recorded until the idle below.
        first.addOnSuccessListener(controller.get(), t -> calls.add("first " + t.getResult()));
        later.addOnSuccessListener(controller.get(), t -> calls.add("later"));

        first.setResult("a");
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("first a"), calls);

        // Once the activity has stopped, the listener still waiting on later is dropped and never
        // runs, even after the task succeeds.
        controller.pause().stop();
        later.setResult("b");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("first a"), calls);
    }

    @Test
    public void continuations() throws Exception {
        Exception boom = new Exception("x");
        // continueWith here takes the value and returns a task whose result becomes the outcome: 2
        // times 3 gives 6.
        Task<Integer> tripled = Tasks.forResult(2).continueWith(DIRECT, v -> Tasks.forResult(v * 3));
        assertEquals(6, (int) settle(tripled).getResult());
        // A failed source skips the function and passes the same exception object on.
        assertSame(boom, Tasks.<Integer>forException(boom).continueWith(DIRECT, v -> Tasks.forResult(v)).getException());
        // A CancellationException thrown by the function makes the result cancelled rather than
        // failed.
        assertTrue(Tasks.forResult(1).continueWith(DIRECT, v -> {
            throw new CancellationException();
        }).isCanceled());

        // continueWithTask gets the source task even when it failed, and the function's plain
        // return value becomes the result: the failure message x.
        assertEquals("x", Tasks.forException(boom).continueWithTask(DIRECT, t -> t.getException().getMessage()).getResult());
        // A cancelled source stays cancelled, and the function's value is not used.
        assertTrue(cancelled().continueWithTask(DIRECT, t -> "never").isCanceled());

        // On a failed source, onSuccessTask still ends with the function's task result y once
        // settled.
        Task<String> recovered = Tasks.<String>forException(boom).onSuccessTask(DIRECT, t -> Tasks.forResult("y"));
        assertEquals("y", settle(recovered).getResult());
        // A function that returns null fails the result with NullPointerException.
        assertTrue(Tasks.forResult("a").onSuccessTask(DIRECT, t -> null).getException() instanceof NullPointerException);
    }

    @Test
    public void continuationsWithoutExecutorRunOnTheMainLooper() throws Exception {
        List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
        // With no executor given, the function is posted to the main looper instead of running
        // inline.
        Task<String> a = Tasks.forResult("a").continueWith(v -> {
            threads.add(Thread.currentThread());
            return Tasks.forResult(v + "!");
        });
        Task<String> b = Tasks.forResult("b").continueWithTask(t -> {
            threads.add(Thread.currentThread());
            return Tasks.forResult(t.getResult() + "?");
        });
        // Still empty, because the looper has not been idled yet.
        assertTrue(threads.isEmpty());
        assertEquals("a!", settle(a).getResult());
        assertEquals("b?", settle(b).getResult());
        // Both functions ran on the test thread, which under Robolectric is the main looper
        // thread.
        assertEquals(Arrays.asList(Thread.currentThread(), Thread.currentThread()), threads);
    }

    @Test
    public void mainThreadExecutorPostsToTheMainLooper() throws Exception {
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        // Posts from a separate thread, so a run directly on the caller would show a looper other
        // than the main one.
        Thread poster = new Thread(() -> {
            TaskExecutors.mainThreadExecutor.execute(() -> ran.add("1 " + (Looper.myLooper() == Looper.getMainLooper())));
            TaskExecutors.mainThreadExecutor.execute(() -> ran.add("2"));
        });
        poster.start();
        // join ensures both posts are queued before the check that neither has run yet.
        poster.join();
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs them in posting order, and the first one found the main looper as its own.
        assertEquals(Arrays.asList("1 true", "2"), ran);
    }
}
