// Stand-in for the AppLovin MAX SDK's MaxAd (not the real SDK): a loaded ad.
package com.applovin.mediation;

public class MaxAd {
}
