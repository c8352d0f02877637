/*
 * Shows a rewarded ad when the reward dialog's WatchAd button is pressed, choosing the network by
 * the priority-reward setting in AdManager.ads. MAX and ironSource are checked for readiness, and
 * AdMob for a loaded RewardedAd on FeedDetails. When an ad is there it is shown with the matching
 * reward listener; otherwise a load starts and the user is asked to try again. An unknown setting
 * only closes the dialog.
 */
package com.rensavia.robloxmods.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.rensavia.robloxmods.Api.AdManager;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;

public final class WatchAdClickListener implements View.OnClickListener {
    public final FeedDetails details;
    public final Dialog dialog;

    public WatchAdClickListener(FeedDetails details, Dialog dialog) {
        this.details = details;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(final View view) {
        // The dialog closes first, so it is gone whether or not an ad can be shown.
        dialog.dismiss();
        // Show the rewarded video of the network configured as priority, or request a new one
        switch (AdManager.ads.getPriorityReward()) {
            case "max":
                if (details.maxRewardedAd.isReady()) {
                    details.maxRewardedAd.showAd();
                    // MaxRewardedAdCallback, attached here, unlocks the skin on reward and reloads
                    // after completion or a display failure.
                    details.maxRewardedAd.setListener(new MaxRewardedAdCallback(details));
                } else {
                    details.maxRewardedAd.loadAd();
                    Toast.makeText(details, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
            case "iron":
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo(AdManager.ads.getIronReward());
                    // ironSource reports the reward through IronSourceRewardListener, which also
                    // reloads after a close or a show failure.
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(details));
                } else {
                    IronSource.loadRewardedVideo();
                    Toast.makeText(details, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
            case "admob":
                RewardedAd rewardedAd = details.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show(details, new AdmobRewardListener(details));
                    // The reward arrives through AdmobRewardListener, while this callback reloads
                    // after dismissal or a failed show.
                    details.rewardedAd.setFullScreenContentCallback(new RewardAdCallback(details));
                } else {
                    details.reloadAd();
                    Toast.makeText(details, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
