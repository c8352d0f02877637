// Stand-in for a shrunk mediation SDK helper (gms.common.wrappers.a): an Audience Network AdError as an
// adapter error code (h) and message (f).
package com.google.android.gms.common.wrappers;

import com.facebook.ads.AdError;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public final class a {
    private a() {
    }

    public static String f(AdError adError) {
        return "Facebook error " + adError.getErrorCode() + ": " + adError.getErrorMessage();
    }

    public static AdapterErrorCode h(AdError adError) {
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
