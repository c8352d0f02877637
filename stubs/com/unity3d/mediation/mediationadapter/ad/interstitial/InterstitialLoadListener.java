// Stand-in for the mediation SDK's InterstitialLoadListener: an interstitial adapter's load outcome.
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public interface InterstitialLoadListener extends AdLoadCallback {
    void onLoaded();

    void onLoadFailed(AdapterErrorCode errorCode, String message);
}
