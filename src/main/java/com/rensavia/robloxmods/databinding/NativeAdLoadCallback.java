/*
 * Serves two callback roles through one set of three Object fields, which each constructor fills
 * differently. With the string constructor, zza_2 packs the target and both strings into a Parcel
 * and sends it with code 2 through the handler it receives. onNativeAdLoaded forwards the loaded
 * ad, together with the two string fields, to the target's T1 method. Each callback casts the
 * fields, so they must hold the types that callback expects.
 */
package com.rensavia.robloxmods.databinding;

import android.os.Parcel;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.e51;
import com.google.android.gms.internal.ads.hn1;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.z70;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener, hn1 {
    public final Object target;
    public final Object adUnitId;
    public final Object placementId;

    public NativeAdLoadCallback(Object target, String adUnitId, String placementId) {
        this.target = target;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public void zza_2(Object o) {
        // Writes target, adUnitId and placementId in that order, then sends the parcel with code
        // 2.
        try {
            z70 target = (z70) this.target;
            String adUnitId = (String) this.adUnitId;
            String placementId = (String) this.placementId;
            sd handler = (a80) o;
            Parcel parcel = handler.s();
            ud.e(parcel, target);
            parcel.writeString(adUnitId);
            parcel.writeString(placementId);
            handler.y(2, parcel);
        } catch (Throwable e) {
            // Rethrows any failure unchanged, including checked exceptions, which the interface
            // method cannot declare.
            throw sneakyThrow(e);
        }
    }

    /**
     * Puts rootLayout in target, bottomNavigation in placementId and contentLayout in adUnitId.
     */
    public NativeAdLoadCallback(RelativeLayout rootLayout, BottomNavigationView bottomNavigation, RelativeLayout contentLayout) {
        this.target = rootLayout;
        this.placementId = bottomNavigation;
        this.adUnitId = contentLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ((e51) target).T1((String) adUnitId, nativeAd, (String) placementId);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as it
        // is. The method never returns, and its return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
