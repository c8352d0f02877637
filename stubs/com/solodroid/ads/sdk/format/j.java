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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.errors.LoadError;

public class j {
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

    public j(Activity activity) {
        this.a = activity;
    }

    public void b() {
        switch (m) {
            case "admob":
            case "fan_bidding_admob":
            case "google_ad_manager":
            case "fan_bidding_ad_manager":
                loadGoogle(m.endsWith("ad_manager"));
                break;
            case "fan":
                d = new InterstitialAd(a, n);
                d.loadAd(d.buildLoadAdConfig().withAdListener(new FanListener()).build());
                break;
            case "applovin_max":
            case "applovin":
            case "fan_bidding_applovin_max":
                g = new MaxInterstitialAd(n, a);
                g.loadAd();
                break;
            case "ironsource":
            case "fan_bidding_ironsource":
                IronSource.loadInterstitial();
                break;
            case "startapp":
                e = new StartAppAd(a);
                e.loadAd();
                break;
            case "unity":
                f = new com.unity3d.mediation.InterstitialAd(a, n);
                f.load(new IInterstitialAdLoadListener() {
                    @Override
                    public void onInterstitialLoaded(com.unity3d.mediation.InterstitialAd ad) {
                    }

                    @Override
                    public void onInterstitialFailedLoad(com.unity3d.mediation.InterstitialAd ad, LoadError error, String message) {
                    }
                });
                break;
            default:
                break;
        }
    }

    // No backup network is set, so the fallback loads a new ad of network m.
    public void c() {
        b();
    }

    // A shown Google ad is dropped when dismissed and a new one is loaded.
    private void loadGoogle(boolean adManager) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(a, n, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        b_3 = null;
                        c_3 = null;
                        b();
                    }
                });
                if (adManager) {
                    c_3 = ad;
                } else {
                    b_3 = ad;
                }
            }
        });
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
