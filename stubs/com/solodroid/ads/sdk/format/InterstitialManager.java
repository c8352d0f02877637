// Stand-in for the solodroid ads library's interstitial format (not the real library): loadInterstitialAd() loads the
// interstitial of network adNetwork with unit id fanInterstitialId into that network's field; loadBackupInterstitialAd()
// is the fallback when it is not ready (reload).
package com.solodroid.ads.sdk.format;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.sdk.adsbase.StartAppAd;

public class InterstitialManager {
    public final Activity activity;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd adManagerInterstitialAd;
    public InterstitialAd fanInterstitialAd;
    public StartAppAd startAppAd;
    public com.unity3d.mediation.InterstitialAd unityInterstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public AppLovinInterstitialAdDialog appLovinInterstitialAdDialog;
    public AppLovinAd appLovinAd;
    public int counter = 1;
    public String adStatus = "";
    public String adNetwork = "";
    public String fanInterstitialId = "";
    public int interval;

    public InterstitialManager(Activity activity) {
        this.activity = activity;
    }

    // MainResponseCallback sets only "fan", so other networks load nothing here.
    public void loadInterstitialAd() {
        switch (adNetwork) {
            case "fan":
                fanInterstitialAd = new InterstitialAd(activity, fanInterstitialId);
                fanInterstitialAd.loadAd(fanInterstitialAd.buildLoadAdConfig().withAdListener(new FanListener()).build());
                break;
            default:
                break;
        }
    }

    // No backup network is set, so the fallback loads a new ad of network adNetwork.
    public void loadBackupInterstitialAd() {
        loadInterstitialAd();
    }

    // Loads the next Audience Network ad once the shown one is dismissed.
    private class FanListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            loadInterstitialAd();
        }

        @Override
        public void onError(Ad ad, AdError error) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
