// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): the component graph the providers come from.
package com.google.android.gms.internal.ads;

public class wi0 {
    public qm2 j;
    public qm2 q;
    public qm2 U;
    public qm2 C0;
    public qm2 D0;
}
