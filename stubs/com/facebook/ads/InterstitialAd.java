// Stand-in for the Audience Network SDK's InterstitialAd (not the real SDK): see FullScreenAd; show posts
// onInterstitialDisplayed onLoggingImpression onInterstitialDismissed to the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    /**
     * Context and placement id are ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        load();
    }

    @Override
    void showEvents(InterstitialAdListener l) {
        l.onInterstitialDisplayed(this);
        l.onLoggingImpression(this);
        l.onInterstitialDismissed(this);
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The bid is ignored; the real SDK loads the ad for that bid payload.
         */
        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        /** The built config's listener becomes the ad's listener. */
        public InterstitialLoadAdConfig build() {
            InterstitialAd.this.listener = listener;
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
