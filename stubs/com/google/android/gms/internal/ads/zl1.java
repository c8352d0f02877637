// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a provider (type only).
package com.google.android.gms.internal.ads;

public class zl1 implements qm2 {

    public zl1(qm2 a, qm2 b, qm2 c, qm2 d, qm2 e, qm2 f) {
    }
}
