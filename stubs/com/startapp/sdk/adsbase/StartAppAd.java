// Stand-in for the StartApp SDK's StartAppAd (not the real SDK): every load fills; showAd shows a loaded ad once.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    // Returns whether a loaded ad was shown.
    public boolean showAd() {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}
