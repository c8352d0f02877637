// Stand-in for the StartApp SDK's StartAppAd (not the real SDK): nothing here loads one, so showAd shows nothing.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    // Returns whether a loaded ad was shown.
    public boolean showAd() {
        return false;
    }
}
