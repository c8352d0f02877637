/*
 * Places a loaded AppLovin MAX native ad into a container, replacing anything already there, and
 * records the ad in the static MainActivity.maxAd field.
 */
package com.rensavia.robloxmods.Activities;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class MaxNativeAdLoadListener extends MaxNativeAdListener {
    public final FrameLayout layout;

    public MaxNativeAdLoadListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        MainActivity.maxAd = ad;
        // Clearing first keeps a single ad view in the container when a later load calls this
        // again.
        layout.removeAllViews();
        layout.addView(nativeAdView);
    }


    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        super.onNativeAdLoadFailed(adUnitId, error);
    }
}
