// Stand-in for the mediation SDK's RetryScheduler: runs a request again, retryCount being the attempt number.
package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.tracking.TrackingClient;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface RetryScheduler {
    void scheduleRetry(Function1<TrackingClient.ResponseCallback, Unit> request, String tag, TrackingClient.ResponseCallback callback,
            int callbackFiringBehavior, int retryCount, String reason);
}
