// Stand-in for the mediation SDK's MediationAdapter: an ad network's init and bid token.
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

public interface MediationAdapter {
    void initialize(Context context, InitializationCallback callback, MediationAdapterConfiguration configuration);

    void getAdapterToken(Context context, TokenConfiguration configuration, TokenCallback callback);
}
