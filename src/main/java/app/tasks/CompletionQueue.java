/*
 * Holds completion registrations in FIFO order and hands each one to a task exactly once when
 * drained; TaskImpl enqueues on every registration and drains after completing.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class CompletionQueue<TResult> {
    private final Object lock = new Object();
    private Queue<CompletionRegistration<TResult>> listeners;
    private boolean running;

    public final void drain(Task<TResult> task) {
        CompletionRegistration forwarder;
        synchronized (lock) {
            // The running flag lets only one thread drain at a time; a registration enqueued
            // mid-drain is picked up by the loop below.
            if (listeners == null || running) {
                return;
            }
            running = true;
        }

        while (true) {
            synchronized (lock) {
                forwarder = listeners.poll();
                if (forwarder == null) {
                    running = false;
                    return;
                }
            }
            // Called outside the lock so a registration can enqueue further registrations without
            // blocking.
            forwarder.onComplete(task);
        }
    }

    public final void enqueue(CompletionRegistration<TResult> completionRegistration) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque<>();
            }
            this.listeners.add(completionRegistration);
        }
    }
}
