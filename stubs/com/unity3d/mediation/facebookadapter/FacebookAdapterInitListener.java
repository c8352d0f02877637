// Stand-in for the mediation SDK's FacebookAdapterInitListener: hands the Audience Network init result to the
// adapter's InitializationCallback.
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.mediationadapter.InitializationCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

/**
 * Passes Audience Network init success, or failure with its message, to the adapter callback.
 */
public final class FacebookAdapterInitListener implements AudienceNetworkAds.InitListener {
    public final InitializationCallback callback;

    public FacebookAdapterInitListener(InitializationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result.isSuccess()) {
            callback.onInitializationComplete();
        } else {
            callback.onInitializationFailed(AdapterErrorCode.INITIALIZATION_ERROR,
                    "Facebook Initialization Failed: " + result.getMessage());
        }
    }
}
