/*
 * Runs tasks on a fixed-size thread pool and sends their failures to a crash reporter. Threads
 * come from MediationThreadFactory. Work waits in an unbounded LinkedBlockingQueue. After each
 * task finishes, afterExecute finds the throwable, either passed in directly or taken from a
 * finished Future, and hands it to errorReporter.
 */
package com.unity3d.mediation.executorservice;

import com.unity3d.mediation.reporting.CrashReporting;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ErrorReportingExecutor extends ThreadPoolExecutor {

    public final CrashReporting errorReporter;

    public ErrorReportingExecutor(int numThreads, CrashReporting cr) {
        // Core and maximum size are both numThreads with zero keep-alive, so the pool stays at
        // numThreads threads. With an unbounded queue, extra tasks wait instead of being rejected.
        super(numThreads,
                numThreads,
                0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new MediationThreadFactory());
        errorReporter = cr;
    }

    // Failures of submitted tasks are kept inside their Future, so they are unwrapped here to be reported.
    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        if (throwable == null && runnable instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) runnable;
                // The task has already run, so get() returns at once. It rethrows the stored
                // failure as ExecutionException, or a cancellation as CancellationException.
                future.get();
            } catch (CancellationException ce) {
                throwable = ce;
            }
            catch (ExecutionException ee) {
                throwable = ee.getCause();
            }
            catch (InterruptedException ie) {
                // Here throwable stays null, so nothing is reported for this task.
                Thread.currentThread().interrupt(); // ignore/reset
            }
        }
        if (throwable != null) {
            errorReporter.reportThrowable(throwable);
        }
    }
}
