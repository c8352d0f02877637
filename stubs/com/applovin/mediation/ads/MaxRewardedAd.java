// Stand-in for the AppLovin MAX SDK's MaxRewardedAd (not the real SDK): one instance per ad unit; every load
// fills; showAd posts displayed, started, completed, the reward and hidden to the listener set at that time.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private MaxRewardedAdListener listener;
    private boolean ready;

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, id -> new MaxRewardedAd());
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = new MaxAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxRewardedAdListener current = listener;
            if (current != null) {
                current.onAdDisplayed(ad);
                current.onRewardedVideoStarted(ad);
                current.onRewardedVideoCompleted(ad);
                current.onUserRewarded(ad, new MaxReward());
                current.onAdHidden(ad);
            }
        });
    }
}
