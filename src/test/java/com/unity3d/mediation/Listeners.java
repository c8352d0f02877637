/*
 * One listener object for adapter initialization, token, load and show callbacks. Every event is
 * appended to the caller's list, so a test sees the whole sequence in order, for example loaded,
 * shown, impression, closed. Sharing one list between the load and show listeners merges both
 * phases into a single timeline. Error callbacks record only the enum name of their code, so the
 * list can be compared against code names, and the message is ignored. The list is used as given,
 * so the caller decides whether it is thread-safe.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.InitializationCallback;
import com.unity3d.mediation.mediationadapter.TokenCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;
import com.unity3d.mediation.mediationadapter.errors.TokenErrorCode;

import java.util.List;

/** Adapter init/token/load/show listeners that record each event's name (error events record their code). */
public final class Listeners implements InterstitialLoadListener, InterstitialShowListener, RewardedLoadListener,
        RewardedShowListener, InitializationCallback, TokenCallback {
    public final List<String> events;

    public Listeners(List<String> events) {
        this.events = events;
    }

    @Override
    public void onLoaded() {
        events.add("loaded");
    }

    @Override
    public void onLoadFailed(AdapterErrorCode errorCode, String message) {
        events.add(errorCode.name());
    }

    @Override
    public void onShown() {
        events.add("shown");
    }

    @Override
    public void onImpression() {
        events.add("impression");
    }

    @Override
    public void onClicked() {
        events.add("clicked");
    }

    @Override
    public void onUserRewarded(androidx.appcompat.a reward) {
        events.add("rewarded");
    }

    @Override
    public void onClosed() {
        events.add("closed");
    }

    @Override
    public void onShowFailed(AdErrorCode errorCode, String message) {
        events.add(errorCode.name());
    }

    @Override
    public void onInitializationComplete() {
        events.add("initialized");
    }

    @Override
    public void onInitializationFailed(AdapterErrorCode errorCode, String message) {
        events.add(errorCode.name());
    }

    @Override
    public void onTokenReceived(String token) {
        // Tokens starting with "bid-" collapse to "token" so the list stays stable; any other
        // token is recorded verbatim, which makes it visible in the output.
        events.add(token.startsWith("bid-") ? "token" : token);
    }

    @Override
    public void onTokenFailed(TokenErrorCode errorCode, String message) {
        events.add(errorCode.name());
    }
}
