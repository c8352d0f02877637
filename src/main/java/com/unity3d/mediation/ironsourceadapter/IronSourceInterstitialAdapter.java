/*
 * Loads and shows IronSource interstitial ads in demand-only mode for one instance id. loadAd
 * rejects a non-Activity context. If the shared IronSourceState is not yet marked initialized, it
 * applies consent, applies do-not-sell metadata and initializes the SDK under that state's lock,
 * then hands the load to the interstitial loader. Once either this adapter or the rewarded one has
 * set the flag, later loads go straight to the loader. showAd registers the loader's static
 * listener, records the show callback in the loader's static map under the instance id, and asks
 * the SDK to show, or fails at once if no ad is ready.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceState;
import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowListener;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads and shows IronSource interstitial ads.
 * This mediation adapter uses the Activity context provided by Unity Mediation to load an ad.
 * When the context provided by the mediation SDK is not an instance of Activity the adapter
 * reports a load failure.
 */
public class IronSourceInterstitialAdapter implements InterstitialAdapter {
    public final com.google.gson.internal.c guard;

    public IronSourceInterstitialAdapter(com.google.gson.internal.c guard,
            Context context, IronSourceAdLoader ironSourceLoader,
            String instanceId, IronSourceConfig config) {
        this.guard = guard;
        this.context = context;
        this.ironSourceLoader = ironSourceLoader;
        this.instanceId = instanceId;
        this.config = config;
    }

    public final Context context;
    public final IronSourceAdLoader ironSourceLoader;
    public final String instanceId;
    public final IronSourceConfig config;

    @Override
    public String getAdapterName() {
        return config.adapterName;
    }

    @Override
    public void loadAd(AdLoadCallback callback) {
        // The callback must be an InterstitialLoadListener; any other AdLoadCallback throws
        // ClassCastException here.
        InterstitialLoadListener loadListener = (InterstitialLoadListener) callback;

        // IronSource needs an Activity for its load call, so an application or other plain Context
        // fails through the listener before any SDK setup runs.
        if (!(context instanceof Activity)) {
            loadListener.onLoadFailed(AdapterErrorCode.ADAPTER_PARAM_FAILURE,
                    "IronSource requires an activity context for its ad load operation");
            return;
        }

        IronSourceState state = (IronSourceState) IronSourceState.instance;
        // The flag sits on a singleton shared with the rewarded adapter, so whichever adapter
        // loads first performs the SDK setup for both ad units.
        if (state.initialized) {
            ((IronSourceInterstitialLoader) ironSourceLoader).load((Activity) context, loadListener, instanceId);
            return;
        }

        // The SDK is initialized with the application context, while the load call itself still
        // receives the Activity.
        Context applicationContext = context.getApplicationContext();
        synchronized (state) {
            // Consent is held as text: Boolean.parseBoolean turns "true" in any letter case into
            // true and any other non-null text into false, and null skips the call entirely.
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
            // Set only after initISDemandOnly returns, so later loadAd calls take the unlocked
            // path above; this first load still runs while the lock is held.
            state.initialized = true;
            ((IronSourceInterstitialLoader) ironSourceLoader).load((Activity) context, loadListener, instanceId);
        }
    }

    @Override
    public void showAd(Context activity, AdShowCallback showCallback) {
        InterstitialShowListener showCallbackListener = (InterstitialShowListener) showCallback;
        // The readiness check, the map key and the show call all use the loader's instanceId, not
        // this adapter's instanceId field.
        IronSourceInterstitialLoader loader = (IronSourceInterstitialLoader) this.ironSourceLoader;
        // The loader's static listener is registered again on every show, so the SDK's
        // interstitial callbacks go to it.
        IronSource.setISDemandOnlyInterstitialListener(IronSourceInterstitialLoader.listener);
        if (IronSource.isISDemandOnlyInterstitialReady(loader.instanceId)) {
            ((ConcurrentHashMap) IronSourceInterstitialLoader.showListeners).put(loader.instanceId, showCallbackListener);
            IronSource.showISDemandOnlyInterstitial(loader.instanceId);
        } else {
            // When the SDK has no ready ad, no show call is made and the caller gets AD_NOT_LOADED
            // at once.
            showCallbackListener.onShowFailed(AdErrorCode.AD_NOT_LOADED, "Ad is not loaded");
        }
    }
}
