package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

/**
 * Attached during load and reports only the load outcome. Click, display, dismiss and impression
 * are left to the show listener. The interstitialAd constructor argument is not stored.
 */
public class FacebookInterstitialLoadListener implements InterstitialAdListener {
    public final InterstitialLoadListener adCallback;

    public FacebookInterstitialLoadListener(FacebookInterstitialAd interstitialAd, InterstitialLoadListener adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Load errors get their AdapterErrorCode from FacebookErrors. Show errors are mapped differently, by
        // checking for code 1001.
        AdapterErrorCode errorCode = FacebookErrors.toAdapterErrorCode(adError);
        String errorMessage = FacebookErrors.toMessage(adError);
        adCallback.onLoadFailed(errorCode, errorMessage);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adCallback.onLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // We only fire click events in the FacebookInterstitialShowListener implementation.
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // We only fire displayed events in the FacebookInterstitialShowListener implementation.
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // We don't use the dismissed event, this function exists merely because it is part of the
        // Facebook InterstitialAdListener interface.
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // We don't use the logging impression event, this function exists merely because it is
        // part of the Facebook InterstitialAdListener interface.
    }
}
