/*
 * Reveals the AdMob native ad container inside a given view once an ad loads; a failed load only
 * reaches the base listener, so the container keeps the visibility its layout gave it.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.rensavia.robloxmods.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobNativeListener extends AdListener {
    public final View view;
    public AdmobNativeListener(View view){
        this.view =  view;
    }
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdLoaded() {
        // The id is looked up on each load, so the view passed in must contain an AdmobNative
        // child.
        view.findViewById(R.id.AdmobNative).setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
