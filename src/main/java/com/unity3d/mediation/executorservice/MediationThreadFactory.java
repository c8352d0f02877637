/*
 * Names each new thread with a fixed prefix and a running count, for example
 * unity-mediation-thread-1, then unity-mediation-thread-2.
 */
package com.unity3d.mediation.executorservice;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediationThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts the count at 1 and gives unique numbers even with concurrent
        // calls. Locale.ENGLISH keeps the digits in a fixed format.
        String threadName = String.format(Locale.ENGLISH, "%s-%d", THREAD_NAME, threadCount.incrementAndGet());
        return new Thread(r, threadName);
    }

    private static final String THREAD_NAME = "unity-mediation-thread";
}
