/*
 * Logs the outcome of a crash report upload and closes the response when one arrives.
 */
package com.unity3d.mediation.reporting;

import androidx.lifecycle.o;

import kotlin.jvm.internal.Intrinsics;
import com.unity3d.mediation.tracking.TrackingClient;

import okhttp3.Response;

public final class CrashSendCallback implements TrackingClient.ResponseCallback {
    @Override
    public void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Logs a fixed message; the exception's details are not included.
        o.b("Failed to send Unity mediation crash report");
    }

    @Override
    public void onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        o.b("Unity Mediation crash report sent.");
        // Any response is logged as sent, whatever its status; closing it releases the OkHttp body
        // and connection.
        response.close();
    }
}
