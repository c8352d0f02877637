// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a task run on a service.
package com.google.android.gms.internal.ads;

public interface hn1 {
    void zza_2(Object service);
}
