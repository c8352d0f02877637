// Stand-in for the solodroid ads library's show listener of the mediation interstitial (not the real library):
// the mediation interstitial here never shows, so it hears nothing.
package com.solodroid.ads.sdk.format;

import com.unity3d.mediation.IInterstitialAdShowListener;

public class UnityInterstitialShowListener implements IInterstitialAdShowListener {

    public UnityInterstitialShowListener(InterstitialManager interstitial) {
    }
}
