package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.tracking.TrackingClient;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import okhttp3.Response;

/**
 * Wraps a delegate so that every failure, and every response where response.isSuccessful() is false,
 * schedules another run of request with retryCount raised by one.
 */
public final class RetryingCallback implements TrackingClient.ResponseCallback {
    public final RetryScheduler retryManager;
    public final Function1<TrackingClient.ResponseCallback, Unit> request;
    public final String tag;
    public final TrackingClient.ResponseCallback delegate;
    public final int callbackFiringBehavior;
    public final int retryCount;

    public RetryingCallback(RetryScheduler retryManager, Function1<TrackingClient.ResponseCallback, Unit> request, String tag, TrackingClient.ResponseCallback delegate, int callbackFiringBehavior, int retryCount) {
        this.retryManager = retryManager;
        this.request = request;
        this.tag = tag;
        this.delegate = delegate;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.retryCount = retryCount;
    }

    @Override // com.unity3d.mediation.tracking.TrackingClient.ResponseCallback
    public void onFailure(Exception e) {
        // A null exception message is passed on as an empty string.
        String message = e.getMessage();
        this.retryManager.scheduleRetry(this.request, this.tag, this.delegate, this.callbackFiringBehavior, this.retryCount + 1, message == null ? "" : message);
        // Only behavior 1 also reports failures to the delegate. Any other value hides them.
        if (this.callbackFiringBehavior == 1) {
            this.delegate.onFailure(e);
        }
    }

    @Override // com.unity3d.mediation.tracking.TrackingClient.ResponseCallback
    public void onResponse(Response response) {
        String suffix;
        // The retry message is the code, then the suffix only when the message is non-empty.
        if (!response.isSuccessful()) {
            RetryScheduler retryScheduler = this.retryManager;
            Function1<TrackingClient.ResponseCallback, Unit> pendingRequest = this.request;
            String requestTag = this.tag;
            TrackingClient.ResponseCallback responseCallback = this.delegate;
            int firingBehavior = this.callbackFiringBehavior;
            int nextRetryCount = this.retryCount + 1;
            StringBuilder sb = new StringBuilder();
            sb.append(response.code());
            if (response.message().length() == 0) {
                suffix = "";
            } else {
                suffix = kotlin.jvm.internal.Intrinsics.stringPlus(" - ", response.message());
            }
            sb.append(suffix);
            retryScheduler.scheduleRetry(pendingRequest, requestTag, responseCallback, firingBehavior, nextRetryCount, sb.toString());
        }
        // The retry is scheduled before the delegate runs. Successful responses always reach
        // the delegate; others reach it only under behavior 1, and are closed here otherwise.
        if (this.callbackFiringBehavior == 1 || response.isSuccessful()) {
            this.delegate.onResponse(response);
        } else {
            response.close();
        }
    }
}
