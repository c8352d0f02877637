/*
 * Full-screen callback for the AdMob rewarded ad on FeedDetails. Dismissal and a failed show both
 * call reloadAd, so a new ad is requested for the next attempt, and a failed show also asks the
 * user to retry.
 */
package com.rensavia.robloxmods.Activities;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardAdCallback extends FullScreenContentCallback {
    public final FeedDetails details;

    public RewardAdCallback(FeedDetails details){
        this.details =details;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        details.reloadAd();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        Toast.makeText(details, "Please Try Again", Toast.LENGTH_SHORT).show();
        details.reloadAd();
    }
}
