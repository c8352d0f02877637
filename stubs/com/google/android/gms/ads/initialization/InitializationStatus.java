// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not the real SDK): the finished initialisation.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
