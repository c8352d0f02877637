// Stand-in for the Google Mobile Ads SDK's AdError (not the real SDK): an error code and message.
package com.google.android.gms.ads;

public class AdError {
}
