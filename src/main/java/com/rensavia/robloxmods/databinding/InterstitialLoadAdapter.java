/*
 * Bridges the mediation SDK's two-method load callback to an IInterstitialAdLoadListener: a()
 * reports success and b() reports failure, each passing the stored interstitial ad along.
 */
package com.rensavia.robloxmods.databinding;

import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;

public final class InterstitialLoadAdapter implements com.unity3d.mediation.ad.b {
    public final Object interstitialAd;
    public final Object listener;
    /**
     * Both are held as Object and cast on every callback, so a wrong type fails with
     * ClassCastException only when a() or b() runs.
     */
    public InterstitialLoadAdapter(Object listener, Object interstitialAd) {
        this.listener = listener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void a() {
        ((IInterstitialAdLoadListener) listener).onInterstitialLoaded((InterstitialAd) interstitialAd);
    }

    @Override
    public void b(LoadError error, String message) {
        ((IInterstitialAdLoadListener) listener).onInterstitialFailedLoad((InterstitialAd) interstitialAd, error, message);
    }
}
