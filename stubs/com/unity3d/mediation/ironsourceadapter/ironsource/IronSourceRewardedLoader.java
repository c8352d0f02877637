// Stand-in for the mediation SDK's IronSourceRewardedLoader: loads a demand-only rewarded video per instance id;
// the one static listener hands the SDK's events to the load and show listeners kept per instance id.
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This loader works like the interstitial one. A load listener is removed on success or failure. A
 * show listener is only read on open and on reward, and is removed on close or show failure, so a
 * reward reaches it only before the ad closes.
 */
public class IronSourceRewardedLoader implements IronSourceRewardedAdLoader {
    public static final Map<String, RewardedLoadListener> loadListeners = new ConcurrentHashMap<>();
    public static final Map<String, RewardedShowListener> showListeners = new ConcurrentHashMap<>();

    public static final ISDemandOnlyRewardedVideoListener listener = new ISDemandOnlyRewardedVideoListener() {
        @Override
        public void onRewardedVideoAdLoadSuccess(String instanceId) {
            RewardedLoadListener l = loadListeners.remove(instanceId);
            if (l != null) {
                l.onLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
            RewardedLoadListener l = loadListeners.remove(instanceId);
            if (l != null) {
                l.onLoadFailed(IronSourceInterstitialLoader.loadErrorCode(error), error.getErrorMessage());
            }
        }

        @Override
        public void onRewardedVideoAdOpened(String instanceId) {
            RewardedShowListener l = showListeners.get(instanceId);
            if (l != null) {
                l.onShown();
                l.onImpression();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(String instanceId) {
            RewardedShowListener l = showListeners.get(instanceId);
            if (l != null) {
                l.onUserRewarded(new androidx.appcompat.a());
            }
        }

        @Override
        public void onRewardedVideoAdClosed(String instanceId) {
            RewardedShowListener l = showListeners.remove(instanceId);
            if (l != null) {
                l.onClosed();
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
            RewardedShowListener l = showListeners.remove(instanceId);
            if (l != null) {
                l.onShowFailed(AdErrorCode.AD_NETWORK_ERROR, error.getErrorMessage());
            }
        }
    };

    /** The instance last loaded, which show() then shows. */
    public volatile String instanceId;

    public void load(Activity activity, RewardedLoadListener loadListener, String instanceId) {
        this.instanceId = instanceId;
        loadListeners.put(instanceId, loadListener);
        IronSource.setISDemandOnlyRewardedVideoListener(listener);
        IronSource.loadISDemandOnlyRewardedVideo(activity, instanceId);
    }
}
