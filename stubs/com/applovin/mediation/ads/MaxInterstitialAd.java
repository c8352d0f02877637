// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd (not the real SDK): every load fills; showAd posts
// displayed then hidden to the listener set at that time.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private boolean ready;

    /**
     * This stub ignores both arguments; the SDK loads ads for the given unit.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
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
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdDisplayed(ad);
                current.onAdHidden(ad);
            }
        });
    }
}
