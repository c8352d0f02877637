// Stand-in for the solodroid ads library's show listener of the mediation interstitial (not the real library):
// loads the next ad once the shown one closes.
package com.solodroid.ads.sdk.format;

import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;

public class i implements IInterstitialAdShowListener {
    public final j a;

    public i(j interstitial) {
        this.a = interstitial;
    }

    @Override
    public void onInterstitialShowed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClosed(InterstitialAd ad) {
        a.b();
    }
}
