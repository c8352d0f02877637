/*
 * Full-screen callback for an AdMob interstitial shown from MainActivity: when the user closes the
 * ad, navigation continues through the activity held in the AdCallbackState.
 */
package com.rensavia.robloxmods.Activities;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final MainActivity.AdCallbackState parentHolder;

    public InterstitialCallback(MainActivity.AdCallbackState holder) {
        this.parentHolder = holder;
    }
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failure to show only reaches the base class and does not start the navigation that
        // dismissal does.
        super.onAdFailedToShowFullScreenContent(error);
    }

    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
            MainActivity.proceedToNextScreen(parentHolder.activity);

    }

    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
