// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): an executor of ad work.
package com.google.android.gms.internal.ads;

public interface oi0 {
}
