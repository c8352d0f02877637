// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a provider of a given instance.
package com.google.android.gms.internal.ads;

public class jm2 implements qm2 {

    public jm2(Object a) {
    }
}
