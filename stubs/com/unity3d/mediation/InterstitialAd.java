// Stand-in for the ad-mediation SDK's public InterstitialAd (not the real SDK): nothing here loads one, so show
// shows nothing.
package com.unity3d.mediation;

public class InterstitialAd {
    /**
     * Does nothing here; the SDK's show displays a loaded ad.
     */
    public void show(IInterstitialAdShowListener listener) {
    }
}
