/*
 * Turns Audience Network rewarded-video events during showing into calls on the mediation
 * RewardedShowListener. Click, impression, video completion and close become onClicked,
 * onImpression, onUserRewarded and onClosed, and errors become onShowFailed. onShown is not sent
 * from here; FacebookRewardedAd.show sends it.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;

public class FacebookRewardedShowListener implements RewardedVideoAdListener {
    public final RewardedShowListener adCallback;

    public FacebookRewardedShowListener(FacebookRewardedAd adWrapper, RewardedShowListener adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        int errorCode = adError.getErrorCode();
        // Only SDK error code 1001 becomes AD_NOT_LOADED; any other code, such as 2000, becomes
        // AD_NETWORK_ERROR.
        AdErrorCode fixedErrorCode = errorCode != 1001 ? AdErrorCode.AD_NETWORK_ERROR : AdErrorCode.AD_NOT_LOADED;
        String errMsg = FacebookErrors.toMessage(adError);
        adCallback.onShowFailed(fixedErrorCode, errMsg);
    }

    /**
     * Left empty because load success is reported by FacebookRewardedLoadListener.
     */
    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {
        adCallback.onClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        adCallback.onImpression();
    }

    @Override
    public void onRewardedVideoCompleted() {
        // The reward is reported from the completion event, separately from the close event below.
        adCallback.onUserRewarded(new androidx.appcompat.a());
    }

    @Override
    public void onRewardedVideoClosed() {
        adCallback.onClosed();
    }
}
