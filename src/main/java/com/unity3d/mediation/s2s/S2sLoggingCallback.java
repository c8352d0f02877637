package com.unity3d.mediation.s2s;

import androidx.lifecycle.o;

import com.unity3d.mediation.tracking.TrackingClient;

import okhttp3.Response;

/**
 * Only logs the outcome and closes the response. Nothing is retried, and no response or exception
 * detail is logged.
 */
public final class S2sLoggingCallback implements TrackingClient.ResponseCallback {
   @Override
   public void onResponse(Response response) {
      o.b("Successfully sent s2s callback event");
      response.close();
   }

   @Override
   public void onFailure(Exception e) {
      o.b("Failed to send an s2s callback event");
   }
}
