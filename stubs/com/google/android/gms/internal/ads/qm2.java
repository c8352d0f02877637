// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a provider of an ad component.
package com.google.android.gms.internal.ads;

public interface qm2 {
}
