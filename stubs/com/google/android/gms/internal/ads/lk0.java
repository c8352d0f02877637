// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a provider (type only).
package com.google.android.gms.internal.ads;

public class lk0 implements qm2 {

    public lk0(qm2 a, int b) {
    }
}
