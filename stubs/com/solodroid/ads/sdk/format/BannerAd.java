// Stand-in for the solodroid ads library's banner format (not the real library): loadBannerAd() loads the banner
// (every network fills) when adStatus is "1"; loaded turns true on the main looper.
package com.solodroid.ads.sdk.format;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BannerAd {
    public String adStatus = "";
    public String adNetwork = "";
    public String fanBannerId = "";
    public boolean loaded;

    public BannerAd(Activity activity) {
    }

    public void loadBannerAd() {
        if (adStatus.equals("1")) {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }
    }
}
