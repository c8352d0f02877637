// Stand-in for the Audience Network SDK's AudienceNetworkAds (not the real SDK): initialisation per
// application; initialize() succeeds and posts the result to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AudienceNetworkAds {
    private static final Set<Context> INITIALIZED = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Context, Boolean>()));

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return INITIALIZED.contains(context.getApplicationContext());
    }

    public static AudienceNetworkInitSettingsBuilder buildInitSettings(Context context) {
        return new AudienceNetworkInitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final boolean success;
        private final String message;

        public InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class AudienceNetworkInitSettingsBuilder {
        private final Context context;
        private InitListener listener;
        private String mediationService;

        AudienceNetworkInitSettingsBuilder(Context context) {
            this.context = context.getApplicationContext();
        }

        public AudienceNetworkInitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public AudienceNetworkInitSettingsBuilder withMediationService(String mediationService) {
            this.mediationService = mediationService;
            return this;
        }

        public void initialize() {
            // Always succeeds, and marks the application context initialized only when the posted
            // task runs; the real SDK can deliver a failed InitResult.
            new Handler(Looper.getMainLooper()).post(() -> {
                INITIALIZED.add(context);
                if (listener != null) {
                    listener.onInitialized(new InitResult(true, "Initialized for " + mediationService));
                }
            });
        }
    }
}
