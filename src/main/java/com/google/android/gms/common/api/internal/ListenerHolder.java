/*
 * Wraps one listener so notifications reach it on a chosen Looper through a Handler. It also
 * carries an a_2 key that identifies the listener by object identity and tag. a(notifier) posts a
 * delivery, and a() clears the listener. After clearing, posted deliveries call the notifier's a()
 * instead.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds a listener and tells it things on its Looper. Once cleared, notifiers get a() instead.
 */
public final class ListenerHolder<L> {
    /** Tells a listener one thing: a(listener), or a() when the listener is gone. */
    public interface b_2<L> {
        void a(L listener);

        void a();
    }

    /** Key of a listener: equal for the same listener object under the same tag. */
    public static final class a_2<L> {
        private final L listener;
        private final String tag;

        a_2(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2<?> key = (a_2<?>) other;
            // Uses identity, not equals, so two equal but distinct listener objects give different
            // keys.
            return this.listener == key.listener && this.tag.equals(key.tag);
        }

        @Override
        public int hashCode() {
            // identityHashCode keeps the hash consistent with the == comparison in equals.
            return System.identityHashCode(this.listener) * 31 + this.tag.hashCode();
        }
    }

    private final Handler handler;
    private final a_2<L> key;
    /**
     * volatile, so a clear made on any thread is seen by the Looper thread when a posted runnable
     * runs.
     */
    private volatile L listener;

    ListenerHolder(Looper looper, L listener, String tag) {
        this.handler = new Handler(looper);
        this.listener = Preconditions.checkNotNull(listener, "Listener must not be null");
        // The key keeps its own reference to the listener, so b() still works after a() clears
        // this field.
        this.key = new a_2<>(listener, Preconditions.checkNotEmpty(tag));
    }

    public void a(final b_2<? super L> notifier) {
        Preconditions.checkNotNull(notifier, "Notifier must not be null");
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the runnable runs, not when it was posted, so a clear
                // in between already counts.
                L current = ListenerHolder.this.listener;
                if (current == null) {
                    notifier.a();
                    return;
                }
                try {
                    notifier.a(current);
                } catch (RuntimeException e) {
                    // The notifier is told through a() before the exception is rethrown on the
                    // Looper thread.
                    notifier.a();
                    throw e;
                }
            }
        });
    }

    public void a() {
        this.listener = null;
    }

    public a_2<L> b() {
        return this.key;
    }
}
