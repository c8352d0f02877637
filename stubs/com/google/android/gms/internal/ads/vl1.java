// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a provider (type only).
package com.google.android.gms.internal.ads;

public class vl1 implements qm2 {

    public vl1(qm2 a, qm2 b, qm2 c, qm2 d, qm2 e, oi0 f, qm2 g) {
    }
}
