// Stand-in for the mediation SDK's RewardedShowListener: a rewarded adapter's show events and the reward.
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;

public interface RewardedShowListener extends AdShowCallback {
    void onShown();

    void onImpression();

    void onClicked();

    void onUserRewarded(androidx.appcompat.a reward);

    void onClosed();

    void onShowFailed(AdErrorCode errorCode, String message);
}
