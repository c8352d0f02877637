/*
 * Loads and shows IronSource rewarded video ads in demand-only mode for one instance id, following
 * the same steps as the interstitial adapter. loadAd requires an Activity, runs one-time SDK setup
 * under the shared IronSourceState lock if neither adapter has done it, and then delegates to the
 * rewarded loader. showAd routes SDK callbacks to the loader's static listener, stores the show
 * callback under the instance id, and starts playback only when the SDK reports the video as
 * available.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceState;
import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

import java.util.concurrent.ConcurrentHashMap;

/**
 * This class is responsible to load and show a Rewarded ad from the AdNetwork ironSource.
 */
public class IronSourceRewardedAdapter implements RewardedAdapter {
    public final androidx.recyclerview.a guard;

    /**
     * Constructor.
     *
     * @param context the context; loading an ad needs an Activity.
     * @param ironSourceLoader the Rewarded ad loader.
     * @param instanceId the IronSource instance to load and show.
     * @param config the IronSource settings.
     */
    public IronSourceRewardedAdapter(androidx.recyclerview.a guard,
            Context context, IronSourceRewardedAdLoader ironSourceLoader,
            String instanceId, IronSourceConfig config) {
        this.guard = guard;
        this.context = context;
        this.ironSourceLoader = ironSourceLoader;
        this.instanceId = instanceId;
        this.config = config;
    }

    public final Context context;
    public final IronSourceRewardedAdLoader ironSourceLoader;
    public final String instanceId;
    public final IronSourceConfig config;

    @Override
    public String getAdapterName() {
        return config.adapterName;
    }

    @Override
    public void loadAd(AdLoadCallback callback) {
        // Any AdLoadCallback that is not a RewardedLoadListener throws ClassCastException here.
        RewardedLoadListener loadListener = (RewardedLoadListener) callback;

        // A non-Activity context fails the load immediately with ADAPTER_PARAM_FAILURE, and
        // IronSourceState is left unchanged.
        if (!(context instanceof Activity)) {
            loadListener.onLoadFailed(AdapterErrorCode.ADAPTER_PARAM_FAILURE,
                    "IronSource requires an activity context for its ad load operation");
            return;
        }

        // The same singleton the interstitial adapter uses, so setup done by either adapter makes
        // this check true for both.
        IronSourceState state = (IronSourceState) IronSourceState.instance;
        if (state.initialized) {
            ((IronSourceRewardedLoader) ironSourceLoader).load((Activity) context, loadListener, instanceId);
            return;
        }

        // Initialization takes the application context; the Activity is passed only to the load
        // call.
        Context applicationContext = context.getApplicationContext();
        synchronized (state) {
            // A null consent leaves the SDK untouched; otherwise only text equal to "true",
            // ignoring case, grants consent and every other value withholds it.
            String consent = config.consent;
            if (consent != null) {
                IronSource.setConsent(Boolean.parseBoolean(consent));
            }
            String doNotSell = config.doNotSell;
            if (doNotSell != null) {
                IronSource.setMetaData("do_not_sell", doNotSell);
            }
            // The SDK is initialized in demand-only mode for both interstitial and rewarded ads
            IronSource.initISDemandOnly(applicationContext, config.appKey, IronSource.AD_UNIT.INTERSTITIAL,
                    IronSource.AD_UNIT.REWARDED_VIDEO);
            // Marked after init so subsequent loads skip the locked setup; the rewarded load that
            // triggered setup runs inside the lock.
            state.initialized = true;
            ((IronSourceRewardedLoader) ironSourceLoader).load((Activity) context, loadListener, instanceId);
        }
    }

    @Override
    public void showAd(Context applicationContext, AdShowCallback showCallback) {
        RewardedShowListener rewardedShowListener = (RewardedShowListener) showCallback;
        // Availability, the map key and the show call use the loader's instanceId, not this
        // adapter's instanceId field.
        IronSourceRewardedLoader loader = (IronSourceRewardedLoader) this.ironSourceLoader;
        // Registered on each show so the SDK's rewarded video callbacks reach the loader's static
        // listener.
        IronSource.setISDemandOnlyRewardedVideoListener(IronSourceRewardedLoader.listener);
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(loader.instanceId)) {
            ((ConcurrentHashMap) IronSourceRewardedLoader.showListeners).put(loader.instanceId, rewardedShowListener);
            IronSource.showISDemandOnlyRewardedVideo(loader.instanceId);
        } else {
            // No playback is attempted without an available video; the caller receives
            // AD_NOT_LOADED straight away.
            rewardedShowListener.onShowFailed(AdErrorCode.AD_NOT_LOADED, "Ad is not available");
        }
    }
}
