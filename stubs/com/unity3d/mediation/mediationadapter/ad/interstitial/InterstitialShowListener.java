// Stand-in for the mediation SDK's InterstitialShowListener: an interstitial adapter's show events.
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;

public interface InterstitialShowListener extends AdShowCallback {
    void onShown();

    void onImpression();

    void onClicked();

    void onClosed();

    void onShowFailed(AdErrorCode errorCode, String message);
}
