/*
 * Applies the CCPA consent to Audience Network data processing, then initializes the SDK and
 * starts a single background fetch of the bidder token. If the SDK is already initialized,
 * initialize reports completion at once and returns. Otherwise, completion is left to
 * FacebookAdapterInitListener. startInitialization launches the fetch thread at most once per
 * adapter, guarded by initStarted. getAdapterToken reads whatever the thread has stored at the
 * moment it is called, so a request that comes before the fetch finishes gets NO_TOKEN.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.lifecycle.o;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;
import com.unity3d.mediation.mediationadapter.InitializationCallback;
import com.unity3d.mediation.mediationadapter.MediationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.TokenCallback;
import com.unity3d.mediation.mediationadapter.TokenConfiguration;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;
import com.unity3d.mediation.mediationadapter.errors.TokenErrorCode;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides functionality for initializing Facebook Audience Network SDK and getting the auction
 * bid token from the SDK.
 */
public class FacebookMediationAdapter implements MediationAdapter {

    /**
     * Null until the fetch thread stores the token, which may itself be null.
     */
    public AtomicReference<String> token = new AtomicReference<>(null);
    /**
     * Flips from false to true only once, on the first startInitialization call.
     */
    public AtomicBoolean initStarted = new AtomicBoolean(false);

    @Override
    public void initialize(Context context,
                  InitializationCallback callback,
                  MediationAdapterConfiguration mediationAdapterConfig) {
        String[] privacyConsent = null;
        // Null when the configuration has no CCPA entry; then no data-processing options are set.
        ConsentStatus ccpaStatus = mediationAdapterConfig.privacyConsents.get(PrivacyLaw.CCPA);
        if (ccpaStatus != null) {
            // Ordinal 1 maps to LIMITED_DATA_USE and ordinal 2 to NONE. Any other ordinal, for
            // example 0, leaves privacyConsent null.
            switch (ccpaStatus.ordinal()) {
                case 1:
                    privacyConsent = FacebookDataProcessingOptions.LIMITED_DATA_USE;
                    break;
                case 2:
                    privacyConsent = FacebookDataProcessingOptions.NONE;
                    break;
            }
        }
        if (privacyConsent != null) {
            AdSettings.setDataProcessingOptions(privacyConsent);
        }

        try {
            // The early return skips startInitialization, so in that case the token fetch starts
            // on the first getAdapterToken call.
            if (AudienceNetworkAds.isInitialized(context)) {
                callback.onInitializationComplete();
                return;
            }
            AudienceNetworkAds.InitListener initListener = new FacebookAdapterInitListener(callback);

            String mediationSdkVersionString = MediationAdaptersManager.mediationSdkVersion;
            String mediationServiceString = "UNITY_" + mediationSdkVersionString + ":1.1.1";

            o.d("Facebook Adapter passed mediation service string: " + mediationServiceString);

            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(initListener)
                    .withMediationService(mediationServiceString)
                    .initialize();
            // Starts the token fetch alongside SDK initialization instead of waiting for
            // initialization to finish.
            startInitialization(context);
        } catch (Throwable e) {
            // Any Throwable ends here. Only its message is passed on, to the log and to callback.
            o.f("Failed to initialize Facebook Audience Network with an exception: " + e.getMessage());
            callback.onInitializationFailed(AdapterErrorCode.INITIALIZATION_ERROR,
                    "Failed to initialize Facebook Audience Network with an exception: " + e.getMessage());
        }
    }

    @Override
    public void getAdapterToken(Context context,
                  TokenConfiguration tokenConfiguration,
                  TokenCallback tokenCallback) {
        // Makes sure the fetch thread has been started but does not wait for it. The first call
        // often finds no token yet.
        startInitialization(context);

        String value = token.get();
        if (value == null || value.isEmpty()) {
            final String reason = "Facebook returned a null or empty token.";
            tokenCallback.onTokenFailed(TokenErrorCode.NO_TOKEN, reason);
        } else {
            String tk = token.get();
            tokenCallback.onTokenReceived(tk);
        }
    }

    public final void startInitialization(final Context context) {
        // compareAndSet lets only the first caller, across all threads, start the fetch; later
        // calls do nothing.
        if (initStarted.compareAndSet(false, true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The fetch runs off the calling thread. Whatever it returns, null included,
                    // is stored, and later getAdapterToken calls read it.
                    String bidToken = BidderTokenProvider.getBidderToken(context);
                    token.set(bidToken);
                }
            }).start();
        }
    }
}
