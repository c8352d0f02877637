/*
 * Drives the Facebook adapter classes under Robolectric. Every callback from the shared Listeners
 * is appended to events, and each test ends by comparing the whole list, so the order of steps
 * matters. idle() flushes work posted to the main looper after each asynchronous step. The first
 * test covers initialising with CCPA consent and handing out the bidder token. The others run
 * interstitial and rewarded ads through load, show and a second, failing show.
 */
package com.unity3d.mediation.facebookadapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.Listeners;
import com.unity3d.mediation.mediationadapter.MediationAdapterConfiguration;
import com.unity3d.mediation.mediationadapter.TokenConfiguration;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** M8 Audience Network adapter. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdapterTest {
    /**
     * Robolectric application context, used to build every adapter and ad in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Receives the name or error code of each callback in arrival order; the final assertEquals
     * checks the full sequence.
     */
    private final List<String> events = new ArrayList<>();
    private final Listeners listeners = new Listeners(events);

    /**
     * Runs everything queued on the main looper; without it, callbacks posted there would not have
     * fired when events is checked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adapterInitialisesWithPrivacyOptionsAndHandsOutTheToken() throws Exception {
        FacebookMediationAdapter adapter = new FacebookMediationAdapter();
        adapter.initialize(context, listeners, new MediationAdapterConfiguration(Map.of(PrivacyLaw.CCPA, ConsentStatus.REFUSED)));
        // A refused CCPA consent becomes the single "LDU" option, and it is set during initialize
        // itself, before any looper work runs.
        assertArrayEquals(new String[] {"LDU"}, AdSettings.dataProcessingOptions);
        idle();
        // Polls up to 500 times at 10 ms each (about 5 s) until the token has been fetched, so
        // getAdapterToken reports "token" rather than failing.
        for (int i = 0; i < 500 && adapter.token.get() == null; i++) {
            Thread.sleep(10);
        }
        adapter.getAdapterToken(context, new TokenConfiguration(), listeners);
        // Already initialised: completes at once; consent given lifts the limits.
        adapter.initialize(context, listeners, new MediationAdapterConfiguration(Map.of(PrivacyLaw.CCPA, ConsentStatus.GIVEN)));
        assertEquals(0, AdSettings.dataProcessingOptions.length);
        FacebookMediationAdapter fetching = new FacebookMediationAdapter();
        // Marks initialisation as started while no token is held, so the following request ends
        // with NO_TOKEN, the last expected event.
        fetching.initStarted.set(true);
        fetching.getAdapterToken(context, new TokenConfiguration(), listeners);
        assertEquals(List.of("initialized", "token", "initialized", "NO_TOKEN"), events);
    }

    @Test
    public void interstitialInitialisesFirstLoadsWithABidOrNoneAndShows() {
        // Passes no bid (null) and uses the placement id "p-1", which getAdapterName returns.
        InterstitialAdapter ad = new FacebookInterstitialAd(null, null, context, new InterstitialAd(context, "p-1"), null, "p-1");
        assertEquals("p-1", ad.getAdapterName());
        ad.loadAd(listeners);
        idle();
        // The load initialises Audience Network before loading, which is the "initialises first"
        // part of the test name.
        assertEquals(true, AudienceNetworkAds.isInitialized(context));
        ad.showAd(context, listeners);
        idle();
        // The ad was already shown and closed, so this show yields AD_NOT_LOADED.
        ad.showAd(context, listeners);
        idle();
        // Loads with a bidder token, which produces the second "loaded".
        new FacebookInterstitialAd(null, null, context, new InterstitialAd(context, "p-3"),
                BidderTokenProvider.getBidderToken(context), "p-3").load(listeners);
        idle();
        // Feeds a failed InitResult straight to the init listener, which reports
        // INITIALIZATION_ERROR to the listeners.
        new FacebookInterstitialInitListener(null, listeners, null).onInitialized(new AudienceNetworkAds.InitResult(false, "x"));
        assertEquals(List.of("loaded", "shown", "impression", "closed", "AD_NOT_LOADED", "loaded",
                "INITIALIZATION_ERROR"), events);
    }

    @Test
    public void rewardedLoadsAndShowsOnceWithTheReward() {
        // Built with an empty string as the bid.
        FacebookRewardedAd ad = new FacebookRewardedAd(null, null, context, new RewardedVideoAd(context, "r-1"), "", "r-1");
        ad.loadAd(listeners);
        idle();
        ad.show(context, listeners);
        idle();
        // Shown once: a second show fails and is not reported as shown.
        ad.show(context, listeners);
        idle();
        assertEquals(List.of("loaded", "shown", "impression", "rewarded", "closed", "AD_NOT_LOADED"), events);
    }
}
