// Stand-in for the solodroid ads library's interstitial format (not the real library): b() loads the interstitial
// of network m with unit id n into that network's field; c() is the fallback when it is not ready (reload).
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
    public final Activity a;
    public com.google.android.gms.ads.interstitial.InterstitialAd b_3;
    public com.google.android.gms.ads.interstitial.InterstitialAd c_3;
    public InterstitialAd d;
    public StartAppAd e;
    public com.unity3d.mediation.InterstitialAd f;
    public MaxInterstitialAd g;
    public AppLovinInterstitialAdDialog h;
    public AppLovinAd i;
    public int k = 1;
    public String l = "";
    public String m = "";
    public String n = "";
    public int o;

    public InterstitialManager(Activity activity) {
        this.a = activity;
    }

    // MainResponseCallback sets only "fan", so other networks load nothing here.
    public void b() {
        switch (m) {
            case "fan":
                d = new InterstitialAd(a, n);
                d.loadAd(d.buildLoadAdConfig().withAdListener(new FanListener()).build());
                break;
            default:
                break;
        }
    }

    // No backup network is set, so the fallback loads a new ad of network m.
    public void c() {
        b();
    }

    // Loads the next Audience Network ad once the shown one is dismissed.
    private class FanListener implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            b();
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
