/*
 * Wraps an Audience Network RewardedVideoAd as a RewardedAdapter, using the same flow as the
 * interstitial wrapper. load checks whether the SDK is initialized and, if not, passes the load to
 * a FacebookRewardedInitListener. Both paths end in loadAd, with a FacebookRewardedLoadListener
 * wrapping the caller's callback. show attaches a FacebookRewardedShowListener for click,
 * impression, reward, close and error events. Unlike the interstitial wrapper, show sends onShown
 * itself.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.p;
import androidx.lifecycle.o;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.facebookadapter.facebook.FacebookAdFactory;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowListener;

public class FacebookRewardedAd implements RewardedAdapter {
    @NonNull
    public final String placementId;
    /**
     * May be null or empty; loadAd then makes a plain request with no bid.
     */
    public final String bidToken;
    @NonNull
    public final Context context;

    @NonNull
    public final RewardedVideoAd rewardedVideoAd;

    public FacebookRewardedAd(p context,
                       FacebookAdFactory factory,
                       @NonNull Context c,
                       @NonNull RewardedVideoAd rewardedVideoAd,
                       String token,
                       @NonNull String placementId) {
        this.context = c;
        this.rewardedVideoAd = rewardedVideoAd;
        bidToken = token;
        this.placementId = placementId;
    }

    @NonNull
    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void load(@NonNull AdLoadCallback loadCallback) {
        // The callback passed in must be a RewardedLoadListener, or this cast throws
        // ClassCastException.
        final RewardedLoadListener adCallback = (RewardedLoadListener) loadCallback;
        final FacebookRewardedLoadListener loadListener = new FacebookRewardedLoadListener(this, adCallback);
        if (!AudienceNetworkAds.isInitialized(context)) {
            String mediationSdkVersionString = MediationAdaptersManager.mediationSdkVersion;
            // Builds "UNITY_" + SDK version + ":1.1.1"; for example, a version of "0.2.0" gives
            // "UNITY_0.2.0:1.1.1".
            String mediationServiceString = "UNITY_" + mediationSdkVersionString + ":1.1.1";

            o.d("Facebook Adapter passed mediation service string: " + mediationServiceString);

            // Initialization is asynchronous, so load returns at once. The ad request, or an
            // INITIALIZATION_ERROR load failure, comes later from FacebookRewardedInitListener.
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(new FacebookRewardedInitListener(this, adCallback, loadListener))
                    .withMediationService(mediationServiceString)
                    .initialize();
        } else {
            loadAd(loadListener);
        }
    }

    @Override
    public void show(@NonNull Context context,
                  @NonNull AdShowCallback showCallback) {
        // The callback passed in must be a RewardedShowListener, or this cast throws
        // ClassCastException.
        final RewardedShowListener adCallback = (RewardedShowListener) showCallback;
        final FacebookRewardedShowListener showListener = new FacebookRewardedShowListener(this, adCallback);
        rewardedVideoAd.buildLoadAdConfig().withAdListener(showListener).build();
        // onShown is called directly after a successful show(), not from an SDK event. This differs
        // from interstitials, which report it from onInterstitialDisplayed. A failed show reaches
        // the caller through the show listener's onError.
        if (rewardedVideoAd.show()) {
            adCallback.onShown();
        }
    }

    /**
     * Called directly by load when the SDK is ready, and by the init listener after a successful
     * initialization.
     */
    public final void loadAd(RewardedVideoAdListener adListener) {
        RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder =
                rewardedVideoAd.buildLoadAdConfig().withAdListener(adListener);
        // Both null and "" take the plain-request branch, so only a non-empty token is sent with
        // withBid.
        if (bidToken != null && !bidToken.isEmpty()) {
            rewardedVideoAd.loadAd(builder.withBid(bidToken).build());
        } else {
            rewardedVideoAd.loadAd(builder.build());
        }
    }
}
