// Stand-in for the solodroid ads library's banner format (not the real library): b() loads the banner
// (every network fills) when status h is "1"; loaded turns true on the main looper.
package com.solodroid.ads.sdk.format;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BannerAd {
    public String h = "";
    public String i = "";
    public String j = "";
    public boolean loaded;

    public BannerAd(Activity activity) {
    }

    public void b() {
        if (h.equals("1")) {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }
    }
}
