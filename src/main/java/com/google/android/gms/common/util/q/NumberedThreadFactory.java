/*
 * Supplies threads whose names carry a running number from this instance, so threads from one
 * factory can be told apart. As in NamedThreadFactory, creation goes through the JDK default
 * factory and each task is wrapped in d_2. The constructor rejects a null prefix, so every name
 * starts with the given prefix.
 */
package com.google.android.gms.common.util.q;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names threads as prefix, fixed text, a number and fixed text. The number starts at 0 and is
 * shared by all threads from one instance.
 */
public class NumberedThreadFactory implements ThreadFactory {
    private final AtomicInteger b = new AtomicInteger();
    private final ThreadFactory c = Executors.defaultThreadFactory();
    private final String a;

    public NumberedThreadFactory(String prefix) {
        this(prefix, 0);
    }

    private NumberedThreadFactory(String prefix, int unused) {
        Preconditions.checkNotNull(prefix,
                DecryptString.decryptString("3152d7f13bb21d5536d52925377208a07fe6faacbcd1758f69005f5d10138ac3"));
        a = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = c.newThread(new d_2(runnable, 0));
        // The prefix is read once per call; the constructor has already ensured it is not null.
        String prefix = this.a;
        // Atomic, so concurrent calls never get the same number until the int wraps to negative.
        int number = b.getAndIncrement();
        // The capacity is only a size hint; longer names still fit.
        int capacity = String.valueOf(prefix).length() + 13;
        // Example: with prefix "io" the first thread gets "io", the first fixed text, 0 and the
        // second fixed text. The next thread from the same instance gets 1 in that place.
        thread.setName(new StringBuilder(capacity).append(prefix)
                .append(DecryptString.decryptString("4b6059c3784827bacfe189a0629d52c4")).append(number)
                .append(DecryptString.decryptString("69e46458d15ba653b8e1f4b08728d551")).toString());
        return thread;
    }
}
