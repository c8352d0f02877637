// Stand-in for the mediation SDK's RetryScheduler: runs a request again, retryCount being the attempt number.
package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.tracking.TrackingClient;

import kotlin.jvm.functions.l;
import kotlin.k;

public interface RetryScheduler {
    void scheduleRetry(l<TrackingClient.ResponseCallback, k> request, String tag, TrackingClient.ResponseCallback callback,
            int callbackFiringBehavior, int retryCount, String reason);
}
