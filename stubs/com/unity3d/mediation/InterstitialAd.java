// Stand-in for the ad-mediation SDK's public InterstitialAd (not the real SDK): every load fills; show posts
// shown then closed to the given listener.
package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Activity activity, String adUnitId) {
    }

    public void load(IInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onInterstitialLoaded(this);
        });
    }

    public void show(IInterstitialAdShowListener listener) {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialShowed(this);
            listener.onInterstitialClosed(this);
        });
    }
}
