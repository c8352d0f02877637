// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): parcel helpers.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public class ud {

    // Writes the binder of a binder interface, or null.
    public static void e(Parcel parcel, Object value) {
        parcel.writeStrongBinder(value instanceof IInterface ? ((IInterface) value).asBinder() : null);
    }
}
