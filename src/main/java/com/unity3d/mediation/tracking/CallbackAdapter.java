package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.c0;

/**
 * Forwards a to onResponse and b to onFailure one-to-one, dropping the call argument.
 */
public class CallbackAdapter implements okhttp3.e {
    public final TrackingClient.ResponseCallback callback;

    public CallbackAdapter(TrackingClient.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override // okhttp3.e
    public void a(okhttp3.d call, c0 response) {
        this.callback.onResponse(response);
    }

    @Override // okhttp3.e
    public void b(okhttp3.d call, IOException e) {
        this.callback.onFailure(e);
    }
}
