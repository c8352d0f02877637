// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): holder of the shared executors.
package com.google.android.gms.internal.ads;

public class xa0 {
    public static oi0 h;
}
