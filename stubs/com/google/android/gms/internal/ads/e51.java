// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a receiver of loaded native ads.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface e51 {
    void T1(String adUnitId, NativeAd nativeAd, String placementId);
}
