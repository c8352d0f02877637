// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a binder interface handed to a service.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface z70 extends IInterface {
}
