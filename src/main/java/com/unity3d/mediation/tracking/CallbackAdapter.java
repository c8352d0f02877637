/*
 * Bridges OkHttp's Callback to TrackingClient.ResponseCallback, so HttpTrackingClient.sendAsync
 * can enqueue a call and report its outcome to the caller's callback.
 */
package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Forwards each response and failure one-to-one, dropping the call argument.
 */
public class CallbackAdapter implements Callback {
    public final TrackingClient.ResponseCallback callback;

    public CallbackAdapter(TrackingClient.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response is handed over unclosed; closing it falls to the receiving callback.
        this.callback.onResponse(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.callback.onFailure(e);
    }
}
