// Stand-in for the mediation SDK's FacebookAdFactory: makes the Audience Network ads the adapters wrap.
package com.unity3d.mediation.facebookadapter.facebook;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;

public class FacebookAdFactory {
    public InterstitialAd createInterstitialAd(Context context, String placementId) {
        return new InterstitialAd(context, placementId);
    }

    public RewardedVideoAd createRewardedVideoAd(Context context, String placementId) {
        return new RewardedVideoAd(context, placementId);
    }
}
