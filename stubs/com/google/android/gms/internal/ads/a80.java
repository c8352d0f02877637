// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): the proxy of the native ad service.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class a80 extends sd {

    public a80(IBinder binder) {
        super(binder, "com.google.android.gms.internal.ads.a80");
    }
}
