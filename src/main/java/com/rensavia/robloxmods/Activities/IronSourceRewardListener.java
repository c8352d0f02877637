/*
 * Listens to ironSource rewarded-video events for the FeedDetails screen. A granted reward unlocks
 * the skin by hiding the watch-ad button and showing the start button. Closing the ad or failing
 * to show it requests a new video, so the next attempt can find one ready. Other events are
 * ignored.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
    public final FeedDetails details;
    public IronSourceRewardListener(FeedDetails details) {
        this.details = details;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    // Preloads the next video once this one closes, since WatchAdClickListener checks
    // IronSource.isRewardedVideoAvailable before showing.
    IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        details.binding.watchAdButton.setVisibility(View.GONE);
        details.binding.startButton.setVisibility(View.VISIBLE);

        Toast.makeText(details, "Skin Unlocked", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // A show failure asks the user to retry and starts a fresh load for that retry.
        Toast.makeText(details, "Please Try Again", Toast.LENGTH_SHORT).show();
        IronSource.loadRewardedVideo();


    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
