// Stand-in for a shrunk holder name (gms.internal.ads.lr): two values b and c (installation id / session id).
package com.google.android.gms.internal.ads;

public class lr {
    public final Object b;
    public final Object c;

    public lr(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
