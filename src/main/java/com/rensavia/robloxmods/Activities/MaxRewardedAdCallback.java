/*
 * Reacts to AppLovin MAX rewarded-ad events for FeedDetails. A reward unlocks the skin the same
 * way the AdMob and ironSource listeners do. A completed video and a display failure both start
 * loading the next ad on the activity's maxRewardedAd, so isReady can be true at the next click.
 * The remaining events are ignored.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAdCallback implements MaxRewardedAdListener {
    public final FeedDetails details;

    public MaxRewardedAdCallback(FeedDetails details){
        this.details = details;
    }
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Toast.makeText(details, "Please Try Again", Toast.LENGTH_SHORT).show();
        // After a display failure the same ad object is loaded again so that a retry can show it.
        details.maxRewardedAd.loadAd();

    }


    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Starts loading the next ad as soon as this video completes.
        details.maxRewardedAd.loadAd();

    }


    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        Toast.makeText(details, "Skin Unlocked", Toast.LENGTH_SHORT).show();
        details.binding.watchAdButton.setVisibility(View.GONE);
        details.binding.startButton.setVisibility(View.VISIBLE);

    }
}
