// Stand-in for the solodroid ads library's rewarded format (not the real library): the app only makes one.
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class RewardedAd {

    public RewardedAd(Activity activity) {
    }
}
