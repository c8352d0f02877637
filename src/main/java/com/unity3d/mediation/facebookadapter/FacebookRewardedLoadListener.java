/*
 * Turns Audience Network rewarded-video load events into calls on the mediation
 * RewardedLoadListener. onAdLoaded becomes onLoaded, and onError becomes onLoadFailed with a code
 * and message from FacebookErrors. The click, impression, completion and close handlers are empty.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public class FacebookRewardedLoadListener implements RewardedVideoAdListener {
    public final RewardedLoadListener adCallback;

    public FacebookRewardedLoadListener(FacebookRewardedAd adWrapper, RewardedLoadListener adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Load errors get their AdapterErrorCode from FacebookErrors, not from the 1001 check that show
        // errors use.
        AdapterErrorCode errorCode = FacebookErrors.toAdapterErrorCode(adError);
        String errorMessage = FacebookErrors.toMessage(adError);
        adCallback.onLoadFailed(errorCode, errorMessage);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adCallback.onLoaded();
    }

    /**
     * Left empty because clicks are reported by FacebookRewardedShowListener.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Left empty because impressions are reported by FacebookRewardedShowListener.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Left empty because the reward is sent by FacebookRewardedShowListener, so nothing is granted
     * from this listener.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Left empty because close is reported by FacebookRewardedShowListener.
     */
    @Override
    public void onRewardedVideoClosed() {

    }
}
