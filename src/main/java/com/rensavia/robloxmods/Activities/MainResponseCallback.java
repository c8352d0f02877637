/*
 * Handles the result of the startup configuration request made by
 * MainActivity.MainActivityCallback. A non-null body is stored in the static AdManager.ads and
 * Connect.apiResponse fields, which other screens read. The AppLovin, AdMob and ironSource SDKs
 * are then initialized with keys from that body, and the shared Audience Network launcher and
 * interstitial are configured. A network failure swaps the first layout for the second, and a
 * missing body retries, counted in the activity's nullBodies field.
 */
package com.rensavia.robloxmods.Activities;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.rensavia.robloxmods.Api.AdManager;
import com.rensavia.robloxmods.Api.Connect;
import com.rensavia.robloxmods.Models.MainResponse;
import com.solodroid.ads.sdk.format.AdNetwork;
import com.solodroid.ads.sdk.format.InterstitialManager;
import com.solodroid.ads.sdk.helper.AudienceNetworkInitializeHelper;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainResponseCallback implements Callback<MainResponse> {
    public final MainActivity.MainActivityCallback callbackHolder;

    public MainResponseCallback(MainActivity.MainActivityCallback holder) {
        this.callbackHolder = holder;
    }


    @Override
    @SuppressLint("ResourceAsColor")
    public void onFailure(Call<MainResponse> call, Throwable t) {
        // t is not read here, so the null that onResponse passes after the last retry causes no
        // dereference.
        callbackHolder.activity.binding.firstLayout.setVisibility(View.GONE);
        callbackHolder.activity.binding.secondLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
        // Retrofit gives a null body for non-2xx responses, which sends control to the branches
        // below: a new request, or the error view after the third.
        MainResponse body = response.body();
        if (body != null) {
            // This assignment must come before the key reads below; the splash and reward switches
            // in other classes also read this static field.
            AdManager.ads = body.getAds();
            Connect.apiResponse = body;


            MainActivity activity = callbackHolder.activity;

            String ironkey = AdManager.ads.getIronAppKey();
            String maxKey = AdManager.ads.getMaxInterstitial();

            // The mediation provider is set on the SDK instance before initializeSdk runs, and the
            // listener is given the MAX interstitial key from the response.
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity, new AppLovinInitializationListener(activity, maxKey));
            MobileAds.initialize(activity, AdInitializationListener.INSTANCE);
            // Initializes ironSource for the interstitial, banner and rewarded-video units ahead
            // of the loadInterstitial call below.
            IronSource.init(activity, ironkey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER,
                    IronSource.AD_UNIT.REWARDED_VIDEO);

            AdNetwork adNetwork = MainActivity.launcher.adNetwork;
            // The launcher's status and network are fixed here to "1" and Audience Network ("fan")
            // rather than read from the response.
            adNetwork.adStatus = "1";
            adNetwork.adNetwork = "fan";
            adNetwork.debug = false;
            AudienceNetworkInitializeHelper.initialize(adNetwork.activity, false);
            Log.d("AdNetwork", "[" + adNetwork.adNetwork + "] is selected as Primary Ads");
            // adStatus was set to "1" just above, so this log line always runs.
            if (adNetwork.adStatus.equals("1")) {
                Log.d("AdNetwork", "[] is selected as Backup Ads");
            }
            IronSource.loadInterstitial();

            MainActivity.proceedToNextScreen(callbackHolder.activity);
            InterstitialManager interstitialManager = MainActivity.launcher.interstitialAd;
            interstitialManager.adStatus = "1";
            interstitialManager.adNetwork = "fan";
            // Only the Audience Network interstitial id comes from the response; status, network
            // and interval are fixed values like the launcher's.
            interstitialManager.fanInterstitialId = AdManager.ads.getFanInterstitial();
            interstitialManager.interval = 1;
            interstitialManager.loadInterstitialAd();

        } else if (++callbackHolder.activity.nullBodies < 3) {
            // The first two null bodies each start a fresh MainActivityCallback request.
            callbackHolder.activity.new MainActivityCallback().execute();
        } else {
            // The third shows the error view, as a failed request does.
            onFailure(call, null);
        }
    }

}
