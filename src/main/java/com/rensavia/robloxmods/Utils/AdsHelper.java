/*
 * Groups the banner, interstitial and rewarded ad objects built for one activity. loadBanner sets
 * the banner to the fan network with an id taken from AdManager.ads, then loads it.
 * showInterstitial always starts the given intent first. When interstitials are enabled, it counts
 * calls and on each interval-th call shows the loaded interstitial of whichever network
 * interstitialAd.adNetwork names, or loads the backup ad when that one is not ready. The counter
 * lives on the InterstitialManager held by this object, so every call through the same AdsHelper
 * advances it.
 */
package com.rensavia.robloxmods.Utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.rensavia.robloxmods.Api.AdManager;
import com.ironsource.mediationsdk.IronSource;
import com.solodroid.ads.sdk.format.AdNetwork;
import com.solodroid.ads.sdk.format.BannerAd;
import com.solodroid.ads.sdk.format.InterstitialManager;
import com.solodroid.ads.sdk.format.RewardedAd;
import com.solodroid.ads.sdk.format.UnityInterstitialShowListener;
import com.startapp.sdk.adsbase.StartAppAd;

public class AdsHelper {

    public BannerAd bannerAd;

    public InterstitialManager interstitialAd;
    public RewardedAd rewardedAd;
    public AdNetwork adNetwork;

    /**
     * All four ad objects are built from the same activity passed here.
     */
    public AdsHelper(Activity activity){

        adNetwork = new AdNetwork(activity);
        bannerAd = new BannerAd(activity);
        interstitialAd = new InterstitialManager(activity);
        rewardedAd = new RewardedAd(activity);

    }

    public void loadBanner(){

        // These fields are set before loadBannerAd is called, so the load uses this status, this
        // network and this banner id.
        bannerAd.adStatus = "1";
        bannerAd.adNetwork = "fan";
        bannerAd.fanBannerId = AdManager.ads.getFanBanner();
        bannerAd.loadBannerAd();

    }

    public void showInterstitial(Activity activity, Intent intent) {

        // The activity is started before any ad logic runs, so navigation happens whether an ad is
        // shown, the backup loads or nothing happens.
        activity.startActivity(intent);
        InterstitialManager interstitial = this.interstitialAd;
        // The counter logic runs only when adStatus equals "1"; otherwise counter is never changed.
        if (interstitial.adStatus.equals("1")) {
            // Example with interval = 3 and counter starting at 1: the first and second calls raise
            // counter to 2 and 3, and the third shows an ad and resets it to 1: one ad per three calls.
            // Show an interstitial only once the click counter reaches the configured interval
            if (interstitial.counter == interstitial.interval) {
                switch (interstitial.adNetwork) {
                    // Several network names share each branch. If the ad is not ready,
                    // loadBackupInterstitialAd() is called instead of showing it.
                    case "applovin_max":
                    case "applovin":
                    case "fan_bidding_applovin_max":
                        {
                            MaxInterstitialAd maxAd = interstitial.maxInterstitialAd;
                            if (maxAd != null && maxAd.isReady()) {
                                Log.d("AdNetwork", "ready : " + interstitial.counter);
                                interstitial.maxInterstitialAd.showAd();
                                Log.d("AdNetwork", "show ad");
                                break;
                            }
                            interstitial.loadBackupInterstitialAd();
                            break;
                        }
                    case "ironsource":
                    case "fan_bidding_ironsource":
                        // IronSource readiness and display go through its static API rather than
                        // through a field of interstitial.
                        if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial("");
                            break;
                        }
                        interstitial.loadBackupInterstitialAd();
                        break;
                    // This branch has no fallback: when the dialog is null, nothing is shown and
                    // loadBackupInterstitialAd() is not called.
                    case "applovin_discovery":
                        {
                            AppLovinInterstitialAdDialog discoveryAd = interstitial.appLovinInterstitialAdDialog;
                            if (discoveryAd != null) {
                                discoveryAd.showAndRender(interstitial.appLovinAd);
                            }
                            break;
                        }
                    case "fan":
                        {
                            InterstitialAd fanAd = interstitial.fanInterstitialAd;
                            // FAN needs both a non-null object and a loaded ad. The AdMob and Ad
                            // Manager branches below only check for null.
                            if (fanAd != null && fanAd.isAdLoaded()) {
                                interstitial.fanInterstitialAd.show();
                                Log.d("AdNetwork", "fan interstitial not null");
                                break;
                            }
                            interstitial.loadBackupInterstitialAd();
                            Log.d("AdNetwork", "fan interstitial null");
                            break;
                        }
                    case "admob":
                    case "fan_bidding_admob":
                        {
                            com.google.android.gms.ads.interstitial.InterstitialAd admobAd = interstitial.adMobInterstitialAd;
                            if (admobAd != null) {
                                // The ad is shown on interstitial.activity, the activity the
                                // manager was built with, not the activity passed to this method.
                                admobAd.show(interstitial.activity);
                                Log.d("AdNetwork", "admob interstitial not null");
                                break;
                            }
                            interstitial.loadBackupInterstitialAd();
                            Log.d("AdNetwork", "admob interstitial null");
                            break;
                        }
                    case "unity":
                        {
                            // The Unity ad is shown directly with a listener that receives this
                            // manager. Unlike most branches, it makes no readiness check and never
                            // calls the backup loader.
                            interstitial.unityInterstitialAd.show(new UnityInterstitialShowListener(interstitial));
                            break;
                        }
                    case "google_ad_manager":
                    case "fan_bidding_ad_manager":
                        {
                            com.google.android.gms.ads.interstitial.InterstitialAd adManagerAd = interstitial.adManagerInterstitialAd;
                            if (adManagerAd != null) {
                                adManagerAd.show(interstitial.activity);
                                Log.d("AdNetwork", "ad manager interstitial not null");
                                break;
                            }
                            interstitial.loadBackupInterstitialAd();
                            Log.d("AdNetwork", "ad manager interstitial null");
                            break;
                        }
                    case "startapp":
                        {
                            StartAppAd startAppAd = interstitial.startAppAd;
                            if (startAppAd != null) {
                                // The StartApp ad is shown whenever the object exists, with no
                                // loaded-state check.
                                startAppAd.showAd();
                                Log.d("AdNetwork", "startapp interstitial not null [counter] : " + interstitial.counter);
                                break;
                            }
                            interstitial.loadBackupInterstitialAd();
                            Log.d("AdNetwork", "startapp interstitial null");
                            break;
                        }
                    // An unrecognized network name shows nothing, yet the counter below is still
                    // reset to 1.
                    default:
                        break;
                }
                // The reset happens whether an ad was shown or the fallback ran, so the next ad
                // again needs interval calls.
                interstitial.counter = 1;
            } else {
                // Below the interval, a call only advances the counter.
                interstitial.counter++;
            }
            // The logged value is the counter after the reset or the increment.
            Log.d("AdNetwork", "Current counter : " + interstitial.counter);
        }

    }


}
