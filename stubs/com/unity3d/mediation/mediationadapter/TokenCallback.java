// Stand-in for the mediation SDK's TokenCallback: the bid token or why there is none.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.TokenErrorCode;

public interface TokenCallback {
    void onTokenReceived(String token);

    void onTokenFailed(TokenErrorCode errorCode, String message);
}
