/*
 * Logs the outcome of an ANR event upload and closes the response when one arrives.
 */
package com.unity3d.mediation.reporting;

import androidx.lifecycle.o;

import kotlin.jvm.internal.Intrinsics;
import com.unity3d.mediation.tracking.TrackingClient;

import okhttp3.Response;

public final class AnrSendCallback implements TrackingClient.ResponseCallback {
    @Override
    public void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The logged text is the fixed prefix followed by the exception's message, which can be
        // null.
        o.b(Intrinsics.stringPlus("Exception while sending ANR event: ", e.getMessage()));
    }

    @Override
    public void onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        o.b("Unity Mediation ANR event sent.");
        // Any response counts as sent, whatever its HTTP status; closing it releases the OkHttp
        // body and connection.
        response.close();
    }
}
