// Stand-in for the mediation SDK's Audience Network error helper: an AdError as an adapter error code
// and as a message.
package com.unity3d.mediation.facebookadapter;

import com.facebook.ads.AdError;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public final class FacebookErrors {
    private FacebookErrors() {
    }

    public static String toMessage(AdError adError) {
        return "Facebook error " + adError.getErrorCode() + ": " + adError.getErrorMessage();
    }

    public static AdapterErrorCode toAdapterErrorCode(AdError adError) {
        switch (adError.getErrorCode()) {
            case AdError.NETWORK_ERROR_CODE:
                return AdapterErrorCode.NETWORK_ERROR;
            case AdError.NO_FILL_ERROR_CODE:
                return AdapterErrorCode.NO_FILL;
            default:
                return AdapterErrorCode.AD_NETWORK_ERROR;
        }
    }
}
