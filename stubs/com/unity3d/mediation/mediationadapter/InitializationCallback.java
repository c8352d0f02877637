// Stand-in for the mediation SDK's InitializationCallback: an adapter's init outcome.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public interface InitializationCallback {
    void onInitializationComplete();

    void onInitializationFailed(AdapterErrorCode errorCode, String message);
}
