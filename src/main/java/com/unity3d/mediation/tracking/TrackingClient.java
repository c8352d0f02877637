/*
 * Declares no methods itself; it nests ResponseCallback, the failure-or-response callback used for
 * sends.
 */
package com.unity3d.mediation.tracking;

import okhttp3.Response;

public interface TrackingClient {

    interface ResponseCallback {
        void onFailure(Exception e);

        void onResponse(Response response);
    }
}
