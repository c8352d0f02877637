/*
 * Wraps an Audience Network InterstitialAd as an InterstitialAdapter. load first checks whether
 * the SDK is initialized. If it is not, load starts initialization with a
 * FacebookInterstitialInitListener, which calls loadAd once init succeeds; otherwise load calls
 * loadAd directly. Either way, load results reach the caller through a
 * FacebookInterstitialLoadListener that wraps the caller's callback. show attaches a
 * FacebookInterstitialShowListener, which turns display, click, impression, dismissal and error
 * events into show callbacks.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.o;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.facebookadapter.facebook.FacebookAdFactory;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;

public class FacebookInterstitialAd implements InterstitialAdapter {
    @NonNull
    public final String placementId;
    /**
     * May be null or empty; loadAd then makes a plain request with no bid.
     */
    public final String bidToken;
    @NonNull
    public final Context context;

    @NonNull
    public final InterstitialAd interstitialAd;

    public FacebookInterstitialAd(androidx.fragment.a client,
                           FacebookAdFactory factory,
                           @NonNull Context c,
                           @NonNull InterstitialAd interstitialAd,
                           String token,
                           @NonNull String placementId) {
        this.context = c;
        this.interstitialAd = interstitialAd;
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
        // The callback passed in must be an InterstitialLoadListener, or this cast throws
        // ClassCastException.
        final InterstitialLoadListener adCallback = (InterstitialLoadListener) loadCallback;
        final FacebookInterstitialLoadListener loadListener = new FacebookInterstitialLoadListener(this, adCallback);
        if (!AudienceNetworkAds.isInitialized(context)) {
            String mediationSdkVersionString = MediationAdaptersManager.mediationSdkVersion;
            // Builds "UNITY_" + SDK version + ":1.1.1"; for example, a version of "0.2.0" gives
            // "UNITY_0.2.0:1.1.1".
            String mediationServiceString = "UNITY_" + mediationSdkVersionString + ":1.1.1";

            o.d("Facebook Adapter passed mediation service string: " + mediationServiceString);

            // Initialization is asynchronous, so load returns before any ad request is made. The
            // ad request, or an INITIALIZATION_ERROR load failure, comes later from the init
            // listener.
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(new FacebookInterstitialInitListener(this, adCallback, loadListener))
                    .withMediationService(mediationServiceString)
                    .initialize();
        } else {
            loadAd(loadListener);
        }
    }

    @Override
    public void show(@NonNull Context context,
                  @NonNull AdShowCallback showCallback) {
        // The callback passed in must be an InterstitialShowListener, or this cast throws
        // ClassCastException.
        final InterstitialShowListener adCallback = (InterstitialShowListener) showCallback;
        final FacebookInterstitialShowListener showListener = new FacebookInterstitialShowListener(this, adCallback);
        interstitialAd.buildLoadAdConfig().withAdListener(showListener).build();
        interstitialAd.show();
    }

    /**
     * Called from two places: directly by load when the SDK is ready, and by the init listener
     * after a successful initialization.
     */
    public final void loadAd(InterstitialAdListener adListener) {
        InterstitialAd.InterstitialAdLoadConfigBuilder builder =
                interstitialAd.buildLoadAdConfig().withAdListener(adListener);
        // Both null and "" take the plain-request branch, so only a non-empty token is sent with
        // withBid.
        if (bidToken != null && !bidToken.isEmpty()) {
            interstitialAd.loadAd(builder.withBid(bidToken).build());
        } else {
            interstitialAd.loadAd(builder.build());
        }
    }
}
