/*
 * Robolectric tests of the start path. MainActivity fetches the config from the rule's server, and
 * it retries answers that are not 2xx. It drives progress to 100 and opens FragmentHolder through
 * the splash interstitial, or shows an error view with a restart button. On the tabs screen, the
 * bottom navigation swaps the three fragments. nextStarted both waits for and consumes the started
 * intent, so each call needs its own activity start.
 */
package com.rensavia.robloxmods;

import static com.rensavia.robloxmods.AppRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensavia.robloxmods.Activities.FragmentHolder;
import com.rensavia.robloxmods.Activities.MainActivity;
import com.rensavia.robloxmods.Activities.SplashTimerTask;
import com.rensavia.robloxmods.Api.Connect;
import com.rensavia.robloxmods.Fragments.FavoriteFragment;
import com.rensavia.robloxmods.Fragments.FeedFragment;
import com.rensavia.robloxmods.Fragments.GuideFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Timer;

import okhttp3.mockwebserver.MockResponse;

/** Jobs A1-A4: start and config, config failure, non-2xx retry, tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Polls with peek so that nothing is consumed while waiting, then takes the intent once one
     * exists.
     */
    private static Intent nextStarted(MainActivity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashFetchesConfigRunsToHundredAndOpensTabsThroughTheSplashInterstitial() throws Exception {
        app.serve(AppRule.sampleConfig());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.firstLayout.getVisibility());

        Intent next = nextStarted(activity);

        // The first recorded request shows the exact path the splash fetched.
        assertEquals("/SayMpDxU", app.server.takeRequest().getPath());
        assertEquals(FragmentHolder.class.getName(), next.getComponent().getClassName());
        assertEquals(100, activity.progress);
        assertEquals(100, activity.binding.progressIndicator.getProgress());
        // The parsed config is kept in the static Connect.apiResponse; the sample holds three
        // skins.
        assertEquals(3, Connect.apiResponse.getRobloxSkins().size());
        // The MAX interstitial loaded by the AppLovin init callback was shown and then closed.
        assertTrue(MainActivity.maxInterstitialAd != null && !MainActivity.maxInterstitialAd.isReady());
    }

    @Test
    public void badBodyShowsErrorViewAndRestartStartsMainActivityAgain() {
        // A body that cannot be parsed as a config makes the splash hide its progress layout and
        // show the error layout.
        app.serve("not a config");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.binding.secondLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.firstLayout.getVisibility());

        // The restart button finishes this activity and starts a new MainActivity.
        activity.binding.actionButton.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void nonSuccessAnswerIsRequestedAgainUpToThreeRequests() {
        // One 500 followed by the sample config: the second request succeeds, so the server has
        // seen two.
        app.server.enqueue(new MockResponse().setResponseCode(500));
        app.serve(AppRule.sampleConfig());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(FragmentHolder.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(2, app.server.getRequestCount());

        // A server that keeps failing gets three requests in all, then the error view shows.
        for (int i = 0; i < 3; i++) {
            app.server.enqueue(new MockResponse().setResponseCode(500));
        }
        MainActivity failing = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> failing.binding.secondLayout.getVisibility() == View.VISIBLE);
        // The request count covers the whole test, so 5 is 2 from the first start plus exactly 3
        // from the failing one.
        assertEquals(5, app.server.getRequestCount());
    }

    @Test
    public void everySplashNetworkEndsInTheTabs() {
        for (String network : new String[] {"fan", "iron", "admob"}) {
            // Each iteration serves a fresh config because every MainActivity fetches its own; the
            // network name labels a failing assertion.
            app.serve(AppRule.sampleConfig().replace("\"SplashInterstitial\": \"max\"", "\"SplashInterstitial\": \"" + network + "\""));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(network, FragmentHolder.class.getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void splashInterstitialOpensTheTargetAtOnceWhenNoMaxAdIsReady() {
        AppRule.useConfig(AppRule.sampleConfig());
        // Only create() runs, and the config is set through useConfig, so the test calls
        // showMaxInterstitial directly instead of going through the splash.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        Intent target = new Intent(activity, FragmentHolder.class);
        // With no MAX ad object at all, the target must start at once rather than wait for an ad.
        MainActivity.maxInterstitialAd = null;
        MainActivity.showMaxInterstitial(activity, target);
        assertEquals(target, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownSplashNetworkLeavesTheSplashOpen() {
        AppRule.useConfig(AppRule.sampleConfig().replace("\"SplashInterstitial\": \"max\"", "\"SplashInterstitial\": \"none\""));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // One direct tick from 99 reaches 100; with the network set to "none", no activity is
        // started, so the splash stays open.
        activity.progress = 99;
        new SplashTimerTask(activity, new Timer()).run();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(100, activity.progress);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bottomNavigationSwitchesTheThreeTabs() {
        FragmentHolder holder = app.startToTabs(AppRule.sampleConfig());
        // The binding fields placementId and adUnitId hold the navigation bar and the fragment
        // container; the container's id is what the fragment manager lookup needs.
        BottomNavigationView nav = (BottomNavigationView) holder.binding.placementId;
        int container = ((View) holder.binding.adUnitId).getId();

        assertTrue(shown(holder, container) instanceof FeedFragment);
        nav.setSelectedItemId(R.id.guides);
        assertTrue(shown(holder, container) instanceof GuideFragment);
        nav.setSelectedItemId(R.id.favorites);
        assertTrue(shown(holder, container) instanceof FavoriteFragment);
        nav.setSelectedItemId(R.id.feed);
        assertTrue(shown(holder, container) instanceof FeedFragment);
    }

    private static Fragment shown(FragmentHolder holder, int container) {
        // Idling commits the transaction queued by the menu selection before the container is
        // queried.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return holder.getSupportFragmentManager().findFragmentById(container);
    }
}
