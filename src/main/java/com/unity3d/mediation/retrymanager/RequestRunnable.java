/*
 * Runs one attempt of a request function. run() invokes request with a fresh RetryingCallback that
 * holds the same scheduler, request, tag, callback and firing behavior, so that attempt's failures
 * and unsuccessful responses go back to the RetryScheduler.
 */
package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.tracking.TrackingClient;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RequestRunnable implements Runnable {
    public final RetryScheduler retryManager;
    public final Function1<TrackingClient.ResponseCallback, Unit> request;
    public final String tag;
    public final TrackingClient.ResponseCallback callback;
    public final int callbackFiringBehavior;
    public final int maxRetries;

    public RequestRunnable(RetryScheduler retryManager, Function1<TrackingClient.ResponseCallback, Unit> request, String tag, TrackingClient.ResponseCallback callback, int callbackFiringBehavior, int maxRetries) {
        this.retryManager = retryManager;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.maxRetries = maxRetries;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // maxRetries fills the callback's retryCount, and RetryingCallback schedules the next
        // attempt with that value plus one.
        this.request.invoke(new RetryingCallback(this.retryManager, this.request, this.tag, this.callback, this.callbackFiringBehavior, this.maxRetries));
    }
}
