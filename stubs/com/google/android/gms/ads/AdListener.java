// Stand-in for the Google Mobile Ads SDK's AdListener (not the real SDK): load events of an ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
