package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.rensavia.robloxmods.Activities.MainActivity;

/**
 * The app's AppLovin init callback: once the SDK is up it loads the MAX interstitial for the key.
 */
public final class q0 implements AppLovinSdk.SdkInitializationListener {
    public final Activity activity;
    public final String key;

    public q0(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        MainActivity.maxInterstitialAd = new MaxInterstitialAd(key, activity);
        MainActivity.maxInterstitialAd.loadAd();
    }
}
