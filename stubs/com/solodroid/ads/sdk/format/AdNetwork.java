// Stand-in for the solodroid ads library's ad-network init (not the real library): the settings the app fills in.
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class AdNetwork {
    public final Activity a;
    public String b;
    public String c;
    public boolean d;

    public AdNetwork(Activity activity) {
        this.a = activity;
    }
}
