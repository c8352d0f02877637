// Stand-in for the solodroid ads library's Audience Network init helper (not the real library): nothing to set up here.
package com.solodroid.ads.sdk.helper;

import android.app.Activity;

public class AudienceNetworkInitializeHelper {

    public static void initialize(Activity activity, boolean debugMode) {
    }
}
