/*
 * Handles an AdMob rewarded-ad reward for the FeedDetails screen by swapping the watch-ad button
 * for the start button and showing an unlock toast.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdmobRewardListener implements OnUserEarnedRewardListener {
    /**
     * The activity supplies both the binding for the button swap and the Context for the toast.
     */
    public final FeedDetails details;

    public AdmobRewardListener(FeedDetails details){
        this.details = details;
    }
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        details.binding.watchAdButton.setVisibility(View.GONE);
        details.binding.startButton.setVisibility(View.VISIBLE);

        Toast.makeText(details, "Skin Unlocked", Toast.LENGTH_SHORT).show();
    }
}
