// Stand-in for the Audience Network SDK's RewardedVideoAd (not the real SDK): see FullScreenAd; show posts
// onLoggingImpression onRewardedVideoCompleted onRewardedVideoClosed to the listener.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    /**
     * Context and placement id are ignored.
     */
    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        load();
    }

    @Override
    void showEvents(RewardedVideoAdListener l) {
        l.onLoggingImpression(this);
        l.onRewardedVideoCompleted();
        l.onRewardedVideoClosed();
    }

    public final class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The bid is ignored; the real SDK loads the ad for that bid payload.
         */
        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        /** The built config's listener becomes the ad's listener. */
        public RewardedVideoLoadAdConfig build() {
            RewardedVideoAd.this.listener = listener;
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static final class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
