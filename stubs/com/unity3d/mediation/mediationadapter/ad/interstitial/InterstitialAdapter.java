// Stand-in for the mediation SDK's InterstitialAdapter: one interstitial ad of a network. The adapters implement it under two method
// sets (getPlacementId/load/show and getAdapterName/loadAd/showAd); each name of a pair calls the other, so an
// adapter overrides one of each pair and answers to both.
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;

public interface InterstitialAdapter {
    default String getPlacementId() {
        return getAdapterName();
    }

    default String getAdapterName() {
        return getPlacementId();
    }

    default void load(AdLoadCallback callback) {
        loadAd(callback);
    }

    default void loadAd(AdLoadCallback callback) {
        load(callback);
    }

    default void show(Context context, AdShowCallback callback) {
        showAd(context, callback);
    }

    default void showAd(Context context, AdShowCallback callback) {
        show(context, callback);
    }
}
