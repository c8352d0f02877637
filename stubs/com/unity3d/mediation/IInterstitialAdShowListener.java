// Stand-in for the ad-mediation SDK's IInterstitialAdShowListener (not the real SDK): type only here.
package com.unity3d.mediation;

/**
 * No callbacks here, unlike the SDK's show listener.
 */
public interface IInterstitialAdShowListener {
}
