// Stand-in for the mediation SDK's RetryManager: runs a failed request again after a delay growing with the
// attempt, up to maxRetries retries; then it gives up and, unless every failure already reached the callback
// (behaviour FIRE_ON_EVERY_ATTEMPT), tells the callback once.
package com.unity3d.mediation.retrymanager;

import androidx.lifecycle.o;

import com.unity3d.mediation.tracking.TrackingClient;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class RetryManager implements RetryScheduler {
    /** Every failed attempt reaches the callback; otherwise only success or the final failure. */
    public static final int FIRE_ON_EVERY_ATTEMPT = 1;
    public static final int FIRE_ON_OUTCOME = 0;

    public final ScheduledExecutorService executor;
    public final int maxRetries;
    public final long baseDelayMs;

    public RetryManager(ScheduledExecutorService executor, int maxRetries, long baseDelayMs) {
        this.executor = executor;
        this.maxRetries = maxRetries;
        this.baseDelayMs = baseDelayMs;
    }

    @Override
    public void scheduleRetry(Function1<TrackingClient.ResponseCallback, Unit> request, String tag, TrackingClient.ResponseCallback callback,
            int callbackFiringBehavior, int retryCount, String reason) {
        if (retryCount > maxRetries) {
            o.f("Giving up on " + tag + " after " + maxRetries + " retries: " + reason);
            if (callbackFiringBehavior != FIRE_ON_EVERY_ATTEMPT) {
                callback.onFailure(new IOException("Gave up on " + tag + " after " + maxRetries + " retries: " + reason));
            }
            return;
        }
        o.d("Retry " + retryCount + " of " + tag + " because of: " + reason);
        executor.schedule(new RequestRunnable(this, request, tag, callback, callbackFiringBehavior, retryCount),
                baseDelayMs * retryCount, TimeUnit.MILLISECONDS);
    }
}
