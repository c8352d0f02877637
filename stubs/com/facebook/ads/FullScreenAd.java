// Stand-in for the Audience Network SDK's common full-screen ad behaviour (not the real SDK): every load fills
// (any bid); callbacks are posted to the main looper and go to the listener of the last built load config,
// read when they run.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    volatile L listener;
    private volatile boolean loaded;

    public boolean isAdLoaded() {
        return loaded;
    }

    void load() {
        // Every load fills; the real SDK can call onError instead, for example with
        // NO_FILL_ERROR_CODE.
        main.post(() -> {
            L l = listener;
            loaded = true;
            if (l != null) {
                l.onAdLoaded(this);
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            main.post(() -> {
                if (listener != null) {
                    listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No ad loaded to show"));
                }
            });
            return false;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                showEvents(listener);
            }
        });
        return true;
    }

    abstract void showEvents(L l);
}
