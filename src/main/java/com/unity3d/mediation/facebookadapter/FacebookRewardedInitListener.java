/*
 * Resumes a rewarded-video load that was put off until Audience Network initialization finished. A
 * failed init is reported to the caller's load callback as INITIALIZATION_ERROR with the SDK's
 * message, and no ad request is made. A successful init calls the wrapper's loadAd with the
 * prepared load listener, which later reports the load result.
 */
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public final class FacebookRewardedInitListener implements AudienceNetworkAds.InitListener {
    public final FacebookRewardedAd adWrapper;
    public final RewardedLoadListener adCallback;
    public final RewardedVideoAdListener loadListener;

    public FacebookRewardedInitListener(FacebookRewardedAd adWrapper, RewardedLoadListener adCallback, RewardedVideoAdListener loadListener) {
        this.adWrapper = adWrapper;
        this.adCallback = adCallback;
        this.loadListener = loadListener;
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        // Each init result ends in exactly one branch, so the caller gets either this failure or
        // the load listener's outcome, never both.
        if (!result.isSuccess()) {
            adCallback.onLoadFailed(AdapterErrorCode.INITIALIZATION_ERROR,
                    "Facebook Rewarded Initialization Failed: " + result.getMessage());
        } else {
            adWrapper.loadAd(loadListener);
        }
    }
}
