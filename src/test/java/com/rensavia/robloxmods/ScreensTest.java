/*
 * Robolectric tests of the screens reached after the splash: the feed, guides and favourites
 * lists, the skin details page with its favourite toggle and rewarded-ad unlock, images fetched
 * from the rule's server, interstitial pacing, and the native and banner ad requests. Most tests
 * reach the tabs through app.startToTabs and then open a details screen by clicking a row. The
 * click's intent is then replayed into a freshly built activity. The helpers depend on order:
 * list() must run before any row is read, because rows only exist after it idles and lays out the
 * RecyclerView, and open() consumes the intent that the click started. Several tests read or reset
 * static state on MainActivity, such as launcher and maxAd.
 */
package com.rensavia.robloxmods;

import static com.rensavia.robloxmods.AppRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensavia.robloxmods.Activities.FeedDetails;
import com.rensavia.robloxmods.Activities.FragmentHolder;
import com.rensavia.robloxmods.Activities.GuideDetails;
import com.rensavia.robloxmods.Activities.MainActivity;
import com.rensavia.robloxmods.Fragments.FavoriteFragment;
import com.rensavia.robloxmods.Fragments.FeedFragment;
import com.rensavia.robloxmods.Fragments.GuideFragment;
import com.rensavia.robloxmods.Room.MyDataBse;
import com.rensavia.robloxmods.Room.MyFavDaoImpl;
import com.solodroid.ads.sdk.format.InterstitialManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Jobs A5-A12, driven from MainActivity on the sample config. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Supplies the server, the config helpers and startToTabs that every test and helper below
     * relies on.
     */
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Swaps the value of the first `"key": "..."` pair whose value is all lowercase letters, so
     * sample("PriorityReward", "admob") yields a config whose PriorityReward is "admob". A value
     * with digits, capitals or other signs does not match, and the config is then returned
     * unchanged. The key is spliced into the regex and the value into the replacement string, so
     * neither may hold regex or `$` characters.
     */
    private static String sample(String key, String value) {
        return AppRule.sampleConfig().replaceFirst("\"" + key + "\": \"[a-z]+\"", "\"" + key + "\": \"" + value + "\"");
    }

    /**
     * Idling first lets pending fragment transactions and adapter updates run; the explicit
     * measure and a 1080x1920 layout make the RecyclerView bind its rows, without which getChildAt
     * returns null.
     */
    private static RecyclerView list(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * performClick must come first: getNextStartedActivity removes the intent the click queued,
     * and it is null, failing on getComponent, if the row started nothing. setup() runs the new
     * activity through create, start and resume with that intent, so its extras reach it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type, View row) {
        row.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Row is a zero-based child index of the laid-out feed, so row 1 opens the second skin.
     */
    private FeedDetails details(String config, int row) {
        FragmentHolder holder = app.startToTabs(config);
        return open(holder, FeedDetails.class, list(holder, R.id.FeedRecyclerView).getChildAt(row));
    }

    /**
     * Selecting a menu item swaps the shown fragment; the new fragment's view only exists after
     * the looper idles, which list() does.
     */
    private static void tabs(FragmentHolder holder, int item) {
        ((BottomNavigationView) holder.binding.placementId).setSelectedItemId(item);
    }

    /**
     * Returns the drawable resource id recorded by the shadow, so the favourite state can be
     * compared with R.drawable constants instead of with bitmaps.
     */
    private static int iconOf(FeedDetails details) {
        return shadowOf(details.binding.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void feedListsTheSkinsAndATapOpensTheSkinsDetails() {
        // Row 1 is the second skin in the sample config; the details screen keeps its link in the
        // description field.
        FeedDetails details = details(AppRule.sampleConfig(), 1);
        assertEquals("Pixel Knight", details.binding.skinName.getText().toString());
        assertEquals("https://127.0.0.1/skins/2", details.description);
    }

    @Test
    public void configWithoutListsLeavesFeedAndGuidesEmpty() {
        // A config with only an Ads object has no skin or guide lists, so neither fragment ever
        // sets an adapter on its RecyclerView.
        AppRule.useConfig("{\"Ads\": {}}");
        FragmentHolder holder = Robolectric.buildActivity(FragmentHolder.class).setup().get();
        assertNull(list(holder, R.id.FeedRecyclerView).getAdapter());
        tabs(holder, R.id.guides);
        assertNull(list(holder, R.id.GuideRecyclerView).getAdapter());
    }

    @Test
    public void listFragmentsNameTheMissingListView() {
        Context context = RuntimeEnvironment.getApplication();
        // An inflater whose inflate ignores the layout and returns an empty RelativeLayout, so
        // each fragment's view binding lookup of its RecyclerView fails. cloneInContext returns
        // the same inflater so that any cloned copy also yields the empty layout.
        LayoutInflater emptyLayouts = new LayoutInflater(context) {
            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                return new RelativeLayout(context);
            }

            @Override
            public LayoutInflater cloneInContext(Context newContext) {
                return this;
            }
        };
        Fragment[] fragments = {new FeedFragment(),
                new GuideFragment(), new FavoriteFragment()};
        String[] ids = {"FeedRecyclerView", "GuideRecyclerView", "FavoriteRecyclerView"};
        for (int i = 0; i < fragments.length; i++) {
            try {
                fragments[i].onCreateView(emptyLayouts, null, null);
                // Reached only if onCreateView did not throw; the id in the message shows which
                // fragment passed.
                throw new AssertionError(ids[i]);
            } catch (NullPointerException expected) {
                // The message pins the full resource name of the missing id, proving each fragment
                // binds its own list view.
                assertEquals("Missing required view with ID: com.rensavia.robloxmods:id/" + ids[i], expected.getMessage());
            }
        }
    }

    @Test
    public void favouriteToggleStoresThenRemovesTheSkin() {
        FeedDetails details = details(AppRule.sampleConfig(), 0);
        // The cast exposes countById, which the test uses to read back the stored favourites.
        MyFavDaoImpl dao = (MyFavDaoImpl) MyDataBse.getInstance(details).getFavDao();

        // Row 0 holds the skin with id 1. The first click stores it, turns the icon active and
        // toasts; the second click deletes it and restores the plain icon.
        details.binding.favoriteButton.performClick();
        assertEquals(1, dao.countById(1));
        assertEquals(R.drawable.icon_favorite_addon_active, iconOf(details));
        assertEquals("Added To Favorites", ShadowToast.getTextOfLatestToast());

        details.binding.favoriteButton.performClick();
        assertEquals(0, dao.countById(1));
        assertEquals(R.drawable.icon_favorite_addon, iconOf(details));
        assertEquals("Removed From Favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesGridListsWhatIsStoredAndOpensItsDetails() {
        // Row 2 holds "Lava Runner". After it is starred, a new FragmentHolder is built so the
        // favourites tab reads the database afresh and finds exactly that one item.
        FeedDetails details = details(AppRule.sampleConfig(), 2);
        details.binding.favoriteButton.performClick();
        FragmentHolder holder = Robolectric.buildActivity(FragmentHolder.class).setup().get();
        tabs(holder, R.id.favorites);
        RecyclerView grid = list(holder, R.id.FavoriteRecyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(1, grid.getAdapter().getItemCount());

        // Reopened from the grid, the details screen still shows the active icon, which it can
        // only know from the stored entry.
        FeedDetails again = open(holder, FeedDetails.class, grid.getChildAt(0));
        assertEquals("Lava Runner", again.binding.skinName.getText().toString());
        assertEquals("https://127.0.0.1/skins/3", again.description);
        assertEquals(R.drawable.icon_favorite_addon_active, iconOf(again));
    }

    /**
     * Opens the reward dialog, presses WatchAd, then idles so reward callbacks posted to the main
     * looper run before the caller checks the buttons.
     */
    private static void watch(FeedDetails details) {
        details.binding.watchAdButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.WatchAd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void maxRewardUnlocksTheCountdownAndClaimOpensTheLink() {
        // With the sample config's reward network, a granted reward hides the watch button and
        // reveals start.
        FeedDetails details = details(AppRule.sampleConfig(), 0);
        watch(details);
        assertEquals(View.GONE, details.binding.watchAdButton.getVisibility());
        assertEquals(View.VISIBLE, details.binding.startButton.getVisibility());

        details.binding.startButton.performClick();
        assertEquals(View.VISIBLE, details.binding.countdownView.getVisibility());
        // The countdown runs on posted main-looper work, so the test idles until claim appears, by
        // which point the bar reads 100 and the countdown view is gone.
        idleUntil(() -> details.binding.claimButton.getVisibility() == View.VISIBLE);
        assertEquals(100, details.binding.progressBar.getProgress());
        assertEquals(View.GONE, details.binding.countdownView.getVisibility());

        details.binding.claimButton.performClick();
        // Claim fires an ACTION_VIEW intent carrying row 0's skin link.
        Intent link = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://127.0.0.1/skins/1", link.getDataString());
    }

    @Test
    public void rewardDialogClosesAndIronAndAdmobRewardsUnlock() {
        // Each network gets its own config and details screen. Close must dismiss the dialog
        // without granting anything, and a later watch must unlock with the toast; the network
        // name labels a failing assertion.
        for (String network : new String[] {"iron", "admob"}) {
            FeedDetails details = details(sample("PriorityReward", network), 0);
            details.binding.watchAdButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.Close).performClick();
            assertFalse(dialog.isShowing());

            watch(details);
            assertEquals(network, View.VISIBLE, details.binding.startButton.getVisibility());
            assertEquals("Skin Unlocked", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void noReadyRewardAsksToTryAgainAndLoadsAnother() {
        FeedDetails details = details(AppRule.sampleConfig(), 0);
        // Swapping in an instance for another unit id, which has not loaded yet, makes the MAX ad
        // not ready. The press then toasts "Please Try Again", keeps the watch button, and starts
        // a load, shown by isReady after idling.
        details.maxRewardedAd = MaxRewardedAd.getInstance("max-reward-other", details);
        details.binding.watchAdButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.WatchAd).performClick();
        assertEquals("Please Try Again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, details.binding.watchAdButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.maxRewardedAd.isReady());

        FeedDetails admob = details(sample("PriorityReward", "admob"), 0);
        // Clearing the AdMob ad checks the same path for AdMob: the failed watch leaves a newly
        // loaded rewardedAd behind.
        admob.rewardedAd = null;
        watch(admob);
        assertEquals("Please Try Again", ShadowToast.getTextOfLatestToast());
        assertNotNull(admob.rewardedAd);
    }

    @Test
    public void guidesListOpensTheGuideAndBackReturns() {
        FragmentHolder holder = app.startToTabs(AppRule.sampleConfig());
        tabs(holder, R.id.guides);
        RecyclerView guides = list(holder, R.id.GuideRecyclerView);
        // The sample config holds two guides; row 1 is "Unlocking Skins". Clicking the icon view
        // finishes the screen, which acts as back.
        assertEquals(2, guides.getAdapter().getItemCount());

        GuideDetails guide = open(holder, GuideDetails.class, guides.getChildAt(1));
        assertEquals("Unlocking Skins", ((TextView) guide.binding.titleView).getText().toString());
        assertEquals("Watch an ad, wait for the countdown, then claim.", ((TextView) guide.binding.bodyView).getText().toString());
        ((View) guide.binding.iconView).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skinRowsAndGuideDetailsShowTheImagesServedForThem() throws Exception {
        // Renaming guide-2.png to missing.png in the config makes the second guide's image request
        // fail while the feed and the first guide still load.
        FragmentHolder holder = app.startToTabs(AppRule.sampleConfig().replace("guide-2.png", "missing.png"));
        ImageView row = list(holder, R.id.FeedRecyclerView).getChildAt(0).findViewById(R.id.itemImage);
        idleUntil(() -> row.getDrawable() != null);
        // Comparing the first pixel with a fixed colour per image proves that each view shows the
        // image served for it, not merely some image.
        assertEquals(Color.rgb(30, 60, 160), ((BitmapDrawable) row.getDrawable()).getBitmap().getPixel(0, 0));

        tabs(holder, R.id.guides);
        RecyclerView guides = list(holder, R.id.GuideRecyclerView);
        ImageView image = (ImageView) open(holder, GuideDetails.class, guides.getChildAt(0)).binding.imageView;
        idleUntil(() -> image.getDrawable() != null);
        assertEquals(Color.rgb(120, 40, 160), ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));

        // An image that answers 404 leaves its view empty; the screen still opens.
        GuideDetails missing = open(holder, GuideDetails.class, guides.getChildAt(1));
        // Drains recorded requests until the one for missing.png arrives. takeRequest returns null
        // after ten seconds, so a request that never comes ends in a NullPointerException instead
        // of a hang.
        while (!app.server.takeRequest(10, TimeUnit.SECONDS).getPath().endsWith("missing.png")) {
            continue;
        }
        // The extra 200 ms lets the failed load's callback run before the view is checked for
        // emptiness.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Unlocking Skins", ((TextView) missing.binding.titleView).getText().toString());
        assertNull(((ImageView) missing.binding.imageView).getDrawable());
    }

    @Test
    public void interstitialShowsOncePerIntervalWhileTheTargetAlwaysOpens() {
        FragmentHolder holder = app.startToTabs(AppRule.sampleConfig());
        InterstitialManager interstitial = MainActivity.launcher.interstitialAd;
        // With interval 3 and counter 1, the fan ad is still loaded before each of the three
        // calls, so it was not shown on calls 1 or 2. Afterwards the counter is back at 1 and the
        // ad is spent, which means exactly one show, on the third call.
        interstitial.interval = 3;
        interstitial.counter = 1;
        Intent target = new Intent(holder, GuideDetails.class);
        for (int call = 1; call <= 3; call++) {
            assertTrue(interstitial.fanInterstitialAd.isAdLoaded());
            MainActivity.launcher.showInterstitial(holder, target);
            // Whether or not an ad shows, every call must open the target.
            assertEquals(target, shadowOf(holder).getNextStartedActivity());
        }
        assertEquals(1, interstitial.counter);
        assertFalse(interstitial.fanInterstitialAd.isAdLoaded());

        interstitial.adNetwork = "unknown";
        // At the interval-th call, an unknown network still resets the counter to 1.
        interstitial.counter = 3;
        MainActivity.launcher.showInterstitial(holder, target);
        assertEquals(1, interstitial.counter);

        // No fan ad at hand on the interval-th call: the fallback loadBackupInterstitialAd() loads one.
        interstitial.adNetwork = "fan";
        interstitial.fanInterstitialAd = null;
        interstitial.counter = 3;
        MainActivity.launcher.showInterstitial(holder, target);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.fanInterstitialAd.isAdLoaded());
    }

    @Test
    public void detailsLoadTheNativeAdOfPriorityNative() {
        // The sample config's own native priority shows the AdmobNative view once the load
        // callbacks have run.
        FeedDetails admob = details(AppRule.sampleConfig(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, admob.findViewById(R.id.AdmobNative).getVisibility());

        // Clearing the static maxAd first means the later non-null check proves that this screen
        // loaded the MAX native ad into its frame.
        MainActivity.maxAd = null;
        FeedDetails max = details(sample("PriorityNative", "max"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((FrameLayout) max.findViewById(R.id.MaxNative)).getChildCount());
        assertNotNull(MainActivity.maxAd);
    }

    @Test
    public void guideDetailsRequestsTheBanner() {
        // Opening a guide sets the banner's fan id from the config; the banner reports loaded only
        // after the looper idles.
        FragmentHolder holder = app.startToTabs(AppRule.sampleConfig());
        tabs(holder, R.id.guides);
        open(holder, GuideDetails.class, list(holder, R.id.GuideRecyclerView).getChildAt(0));
        assertEquals("fan-banner-sample", MainActivity.launcher.bannerAd.fanBannerId);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.launcher.bannerAd.loaded);
    }
}
