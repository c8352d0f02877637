// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog (not the real SDK): shows a loaded interstitial.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
