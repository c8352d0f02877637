// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a provider wrapping another; nothing reads it.
package com.google.android.gms.internal.ads;

public class hm2 implements qm2 {

    public hm2(qm2 a) {
    }
}
