/*
 * Connects AppLovin SDK start-up to the splash interstitial. When the SDK reports it is
 * initialized, it creates a MAX interstitial for the stored ad unit over the stored activity and
 * starts loading it. The ad is kept in MainActivity's static field, where showMaxInterstitial
 * checks that it is ready before showing it.
 */
package com.rensavia.robloxmods.Activities;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The app's AppLovin init callback: once the SDK is up it loads the MAX interstitial for the ad unit id.
 */
public final class AppLovinInitializationListener implements AppLovinSdk.SdkInitializationListener {
    public final Activity activity;
    public final String adUnitId;

    public AppLovinInitializationListener(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // This replaces any earlier interstitial; until it runs, the field stays null and
        // showMaxInterstitial opens the next screen directly.
        MainActivity.maxInterstitialAd = new MaxInterstitialAd(adUnitId, activity);
        MainActivity.maxInterstitialAd.loadAd();
    }
}
