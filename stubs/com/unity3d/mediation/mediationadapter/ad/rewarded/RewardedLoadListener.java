// Stand-in for the mediation SDK's RewardedLoadListener: a rewarded adapter's load outcome.
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

public interface RewardedLoadListener extends AdLoadCallback {
    void onLoaded();

    void onLoadFailed(AdapterErrorCode errorCode, String message);
}
