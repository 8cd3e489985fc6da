/*
 * Supplies threads that all carry one fixed name. Creation is delegated to the JDK default
 * factory, and each task is wrapped in d_2 before the thread is made.
 */
package com.google.android.gms.common.util.q;

import com.decryptstringmanager.DecryptString;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Every thread from this factory gets the same name. The name is null-checked with a message when
 * the factory is built.
 */
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Each instance has its own default factory, created when the instance is built.
     */
    private final ThreadFactory b = Executors.defaultThreadFactory();
    private final String a;

    public NamedThreadFactory(String name) {
        this(name, 0);
    }

    private NamedThreadFactory(String name, int unused) {
        Preconditions.checkNotNull(name,
                DecryptString.decryptString("3152d7f13bb21d5536d52925377208a07fe6faacbcd1758f69005f5d10138ac3"));
        a = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The task is wrapped in d_2 before the default factory makes the thread.
        Thread thread = b.newThread(new d_2(runnable, 0));
        // The name is set before the thread is returned, so it is in place before any caller
        // starts the thread.
        thread.setName(a);
        return thread;
    }
}
