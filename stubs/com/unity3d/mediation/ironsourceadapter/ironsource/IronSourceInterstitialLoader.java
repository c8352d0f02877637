// Stand-in for the mediation SDK's IronSourceInterstitialLoader: loads a demand-only interstitial per instance id;
// the one static listener hands the SDK's events to the load and show listeners kept per instance id.
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each load stores its instance id, files the listener under it and registers the static listener
 * before IronSource loads; a load listener is removed on ready or failure, so it fires at most
 * once, and a show listener is removed on close or show failure.
 */
public class IronSourceInterstitialLoader implements IronSourceAdLoader {
    public static final Map<String, InterstitialLoadListener> loadListeners = new ConcurrentHashMap<>();
    public static final Map<String, InterstitialShowListener> showListeners = new ConcurrentHashMap<>();

    public static final ISDemandOnlyInterstitialListener listener = new ISDemandOnlyInterstitialListener() {
        @Override
        public void onInterstitialAdReady(String instanceId) {
            InterstitialLoadListener l = loadListeners.remove(instanceId);
            if (l != null) {
                l.onLoaded();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
            InterstitialLoadListener l = loadListeners.remove(instanceId);
            if (l != null) {
                l.onLoadFailed(loadErrorCode(error), error.getErrorMessage());
            }
        }

        @Override
        public void onInterstitialAdOpened(String instanceId) {
            InterstitialShowListener l = showListeners.get(instanceId);
            if (l != null) {
                l.onShown();
                l.onImpression();
            }
        }

        @Override
        public void onInterstitialAdClosed(String instanceId) {
            InterstitialShowListener l = showListeners.remove(instanceId);
            if (l != null) {
                l.onClosed();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
            InterstitialShowListener l = showListeners.remove(instanceId);
            if (l != null) {
                l.onShowFailed(AdErrorCode.AD_NETWORK_ERROR, error.getErrorMessage());
            }
        }
    };

    /** The instance last loaded, which show() then shows. */
    public volatile String instanceId;

    public void load(Activity activity, InterstitialLoadListener loadListener, String instanceId) {
        this.instanceId = instanceId;
        loadListeners.put(instanceId, loadListener);
        IronSource.setISDemandOnlyInterstitialListener(listener);
        IronSource.loadISDemandOnlyInterstitial(activity, instanceId);
    }

    /**
     * The rewarded loader reuses this mapping too; any code other than init failure or no ads
     * becomes AD_NETWORK_ERROR.
     */
    static AdapterErrorCode loadErrorCode(IronSourceError error) {
        switch (error.getErrorCode()) {
            case IronSourceError.ERROR_CODE_INIT_FAILED:
                return AdapterErrorCode.INITIALIZATION_ERROR;
            case IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW:
                return AdapterErrorCode.NO_FILL;
            default:
                return AdapterErrorCode.AD_NETWORK_ERROR;
        }
    }
}
