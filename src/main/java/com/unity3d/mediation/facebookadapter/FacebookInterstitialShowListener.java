/*
 * Turns Audience Network interstitial events during showing into calls on the mediation show
 * callback. Display, click, impression and dismissal become onShown, onClicked, onImpression and
 * onClosed, and errors become onShowFailed.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;

public class FacebookInterstitialShowListener implements InterstitialAdListener {
    public final InterstitialShowListener adCallback;

    public FacebookInterstitialShowListener(FacebookInterstitialAd interstitialAd, InterstitialShowListener adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        int errorCode = adError.getErrorCode();
        // Only SDK error code 1001 becomes AD_NOT_LOADED; any other code, such as 2000, becomes
        // AD_NETWORK_ERROR.
        AdErrorCode fixedErrorCode = errorCode != 1001 ? AdErrorCode.AD_NETWORK_ERROR : AdErrorCode.AD_NOT_LOADED;
        String errorMessage = FacebookErrors.toMessage(adError);
        adCallback.onShowFailed(fixedErrorCode, errorMessage);
    }

    /**
     * Left empty because load success is reported by FacebookInterstitialLoadListener.
     */
    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adCallback.onClosed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        adCallback.onShown();
    }

    @Override
    public void onAdClicked(Ad ad) {
        adCallback.onClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        adCallback.onImpression();
    }
}
