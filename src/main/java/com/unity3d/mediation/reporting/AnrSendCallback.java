package com.unity3d.mediation.reporting;

import androidx.lifecycle.o;

import com.bumptech.glide.load.resource.gif.d;
import com.unity3d.mediation.tracking.TrackingClient;

import okhttp3.c0;

/**
 * Only logs the outcome. Nothing is retried.
 */
public final class AnrSendCallback implements TrackingClient.ResponseCallback {
    @Override
    public void onFailure(Exception e) {
        d.h(e, "e");
        o.b(d.o("Exception while sending ANR event: ", e.getMessage()));
    }

    @Override
    public void onResponse(c0 response) {
        d.h(response, "response");
        o.b("Unity Mediation ANR event sent.");
        // Success is logged for any response, whatever its status code. The response is closed to
        // release the body.
        response.close();
    }
}
