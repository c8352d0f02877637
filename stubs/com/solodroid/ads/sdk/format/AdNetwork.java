// Stand-in for the solodroid ads library's ad-network init (not the real library): the settings the app fills in.
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class AdNetwork {
    public final Activity activity;
    public String adStatus;
    public String adNetwork;
    public boolean debug;

    public AdNetwork(Activity activity) {
        this.activity = activity;
    }
}
