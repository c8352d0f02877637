// Stand-in for the ad-mediation SDK's IInterstitialAdShowListener (not the real SDK).
package com.unity3d.mediation;

public interface IInterstitialAdShowListener {
    void onInterstitialShowed(InterstitialAd ad);

    void onInterstitialClosed(InterstitialAd ad);
}
