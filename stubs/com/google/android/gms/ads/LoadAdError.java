// Stand-in for the Google Mobile Ads SDK's LoadAdError (not the real SDK): an error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
