// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a provider (type only).
package com.google.android.gms.internal.ads;

public class vn1 implements qm2 {

    public vn1(qm2 a, qm2 b, qm2 c) {
    }
}
