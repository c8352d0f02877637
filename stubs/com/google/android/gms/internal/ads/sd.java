// Stand-in for a shrunk Google Mobile Ads internal name (not the real SDK): a binder proxy sending calls to a remote object.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class sd {
    private final IBinder a;
    private final String b;

    public sd(IBinder a, String b) {
        this.a = a;
        this.b = b;
    }

    // A call parcel that starts with the interface descriptor.
    public Parcel s() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    // Sends call code with data and waits for the reply; recycles both parcels.
    public void y(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
