// Stand-in for the IronSource SDK's IronSource facade (not the real SDK): the app's interstitial and rewarded
// video, and the demand-only ads per instance id that the mediation adapters use. Every load fills once the
// matching init was made; callbacks are posted to the main looper and read the listener when they run.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER, REWARDED_VIDEO }

    /** Privacy settings in force: consent (null until set) and meta data such as do_not_sell. */
    public static volatile Boolean consent;
    /**
     * Public fields only in this stub; the SDK keeps consent and meta data internal, so reading
     * them back works only here.
     */
    public static final Map<String, String> metaData = new ConcurrentHashMap<>();

    private static volatile Context appInitContext;
    private static volatile Context demandOnlyContext;
    private static volatile boolean interstitialReady;
    private static volatile boolean rewardedVideoAvailable;
    private static volatile InterstitialListener interstitialListener;
    private static volatile RewardedVideoListener rewardedVideoListener;
    private static volatile ISDemandOnlyInterstitialListener demandOnlyInterstitialListener;
    private static volatile ISDemandOnlyRewardedVideoListener demandOnlyRewardedListener;
    private static final Set<String> READY_INTERSTITIALS = ConcurrentHashMap.newKeySet();
    private static final Set<String> READY_REWARDED = ConcurrentHashMap.newKeySet();

    private IronSource() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static IronSourceError notInitialized(String call) {
        return new IronSourceError(IronSourceError.ERROR_CODE_INIT_FAILED, call + " was not called");
    }

    private static IronSourceError noAds() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show");
    }

    public static void setConsent(boolean value) {
        consent = value;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    // ---- the app's ads ----

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        // The appKey is ignored here, unlike the SDK, which registers the app by it; only a
        // non-null context makes later loads succeed.
        appInitContext = activity.getApplicationContext();
        if (Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO)) {
            loadRewardedVideo();
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * Fills on every call once init ran, with no network request, unlike the SDK, which fetches
     * ads and can report no fill.
     */
    public static void loadInterstitial() {
        final boolean initialized = appInitContext != null;
        post(() -> {
            InterstitialListener l = interstitialListener;
            if (initialized) {
                interstitialReady = true;
            }
            if (l != null && initialized) {
                l.onInterstitialAdReady();
            } else if (l != null) {
                l.onInterstitialAdLoadFailed(notInitialized("init"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            InterstitialListener l = interstitialListener;
            if (l == null) {
                return;
            }
            if (!ready) {
                l.onInterstitialAdShowFailed(noAds());
                return;
            }
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
            l.onInterstitialAdClosed();
        });
    }

    public static void loadRewardedVideo() {
        final boolean initialized = appInitContext != null;
        post(() -> {
            rewardedVideoAvailable = initialized;
            RewardedVideoListener l = rewardedVideoListener;
            if (l != null) {
                l.onRewardedVideoAvailabilityChanged(initialized);
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        final boolean available = rewardedVideoAvailable;
        rewardedVideoAvailable = false;
        post(() -> {
            RewardedVideoListener l = rewardedVideoListener;
            if (l == null) {
                return;
            }
            if (!available) {
                l.onRewardedVideoAdShowFailed(noAds());
                return;
            }
            // All show events fire back to back in one posted task, unlike the SDK, where they
            // follow the video's playback.
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoAdStarted();
            l.onRewardedVideoAdEnded();
            // An empty Placement here, so the listener gets no reward name or amount, unlike the
            // SDK.
            l.onRewardedVideoAdRewarded(new Placement());
            l.onRewardedVideoAdClosed();
        });
    }

    // ---- demand-only ads (per instance id) ----

    public static void initISDemandOnly(Context context, String appKey, AD_UNIT... adUnits) {
        demandOnlyContext = context.getApplicationContext();
    }

    private static boolean demandOnlyInitialized(Activity activity) {
        return demandOnlyContext != null && demandOnlyContext == activity.getApplicationContext();
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        demandOnlyInterstitialListener = listener;
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        demandOnlyRewardedListener = listener;
    }

    /**
     * Demand-only loads also fill every time once initISDemandOnly ran with the same application
     * context, with no network request.
     */
    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        final boolean initialized = demandOnlyInitialized(activity);
        post(() -> {
            ISDemandOnlyInterstitialListener l = demandOnlyInterstitialListener;
            if (initialized) {
                READY_INTERSTITIALS.add(instanceId);
            }
            if (l != null && initialized) {
                l.onInterstitialAdReady(instanceId);
            } else if (l != null) {
                l.onInterstitialAdLoadFailed(instanceId, notInitialized("initISDemandOnly"));
            }
        });
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return instanceId != null && READY_INTERSTITIALS.contains(instanceId);
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        final boolean ready = READY_INTERSTITIALS.remove(instanceId);
        post(() -> {
            ISDemandOnlyInterstitialListener l = demandOnlyInterstitialListener;
            if (l == null) {
                return;
            }
            if (!ready) {
                l.onInterstitialAdShowFailed(instanceId, noAds());
                return;
            }
            l.onInterstitialAdOpened(instanceId);
            l.onInterstitialAdClosed(instanceId);
        });
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        final boolean initialized = demandOnlyInitialized(activity);
        post(() -> {
            ISDemandOnlyRewardedVideoListener l = demandOnlyRewardedListener;
            if (initialized) {
                READY_REWARDED.add(instanceId);
            }
            if (l != null && initialized) {
                l.onRewardedVideoAdLoadSuccess(instanceId);
            } else if (l != null) {
                l.onRewardedVideoAdLoadFailed(instanceId, notInitialized("initISDemandOnly"));
            }
        });
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return instanceId != null && READY_REWARDED.contains(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        final boolean ready = READY_REWARDED.remove(instanceId);
        post(() -> {
            ISDemandOnlyRewardedVideoListener l = demandOnlyRewardedListener;
            if (l == null) {
                return;
            }
            if (!ready) {
                l.onRewardedVideoAdShowFailed(instanceId, noAds());
                return;
            }
            l.onRewardedVideoAdOpened(instanceId);
            l.onRewardedVideoAdRewarded(instanceId);
            l.onRewardedVideoAdClosed(instanceId);
        });
    }
}
