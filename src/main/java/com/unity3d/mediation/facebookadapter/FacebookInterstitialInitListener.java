/*
 * Resumes an interstitial load that was put off until Audience Network initialization finished. On
 * failure, it reports INITIALIZATION_ERROR with the SDK's message to the caller's load callback,
 * and no ad request is made. On success, it calls loadAd with the load listener built earlier, and
 * that listener later reports onLoaded or onLoadFailed.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public final class FacebookInterstitialInitListener implements AudienceNetworkAds.InitListener {
    public final FacebookInterstitialAd interstitialAd;
    public final InterstitialLoadListener adCallback;
    public final InterstitialAdListener loadListener;

    public FacebookInterstitialInitListener(FacebookInterstitialAd interstitialAd, InterstitialLoadListener adCallback, InterstitialAdListener loadListener) {
        this.interstitialAd = interstitialAd;
        this.adCallback = adCallback;
        this.loadListener = loadListener;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        // Only a successful init leads to an ad request; each init result ends in exactly one of
        // the two branches.
        if (!result.isSuccess()) {
            adCallback.onLoadFailed(AdapterErrorCode.INITIALIZATION_ERROR,
                    "Facebook Interstitial Initialization Failed: " + result.getMessage());
        } else {
            interstitialAd.loadAd(loadListener);
        }
    }
}
