// Stand-in for the AppLovin SDK's AppLovinAd (not the real SDK): a loaded ad (type only).
package com.applovin.sdk;

public interface AppLovinAd {
}
