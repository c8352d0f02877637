/*
 * Runs the real start path and prints what happens instead of asserting. The splash's first
 * started intent is consumed and replayed into a FragmentHolder, so the feed gets the same extras
 * as in the app. The feed is then laid out so that rows exist and can be polled for loaded images.
 */
package com.rensavia.robloxmods;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavia.robloxmods.Activities.FragmentHolder;
import com.rensavia.robloxmods.Activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: serves the sample config and images, launches MainActivity, lets the splash run out
 * and prints the screen that shows, with whether each skin row's image loaded. Run with
 * `mvn -q test -Dtest=StartApp` (a plain test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void start() {
        // The config must be queued before the activity is built, because the splash requests it
        // while starting.
        app.serve(AppRule.sampleConfig());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen: MainActivity (splash), config from " + app.server.url("/SayMpDxU"));
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity can still take it.
        AppRule.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash progress: " + splash.progress);

        FragmentHolder holder = Robolectric.buildActivity(FragmentHolder.class, next).setup().get();
        RecyclerView feed = holder.findViewById(R.id.FeedRecyclerView);
        // A RecyclerView binds no rows until it is measured and laid out, and the loop below would
        // then see zero children.
        feed.measure(0, 0);
        feed.layout(0, 0, 1080, 1920);
        System.out.println("Screen: " + holder.getClass().getSimpleName() + " (feed tab)");
        // idleUntil throws AssertionError on timeout; catching it lets the rows still be printed
        // with whatever loaded.
        try {
            AppRule.idleUntil(() -> imagesLoaded(feed) == feed.getChildCount());
        } catch (AssertionError timedOut) {
            System.out.println("  (not every image loaded within ten seconds)");
        }
        for (int i = 0; i < feed.getChildCount(); i++) {
            View row = feed.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.itemTitle)).getText() + ", image "
                    + (((ImageView) row.findViewById(R.id.itemImage)).getDrawable() != null ? "loaded" : "not loaded"));
        }
    }

    /**
     * Counts the rows whose image view has a drawable; an empty feed gives 0, which equals its
     * child count, so the wait ends at once.
     */
    private static int imagesLoaded(RecyclerView feed) {
        int loaded = 0;
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (((ImageView) feed.getChildAt(i).findViewById(R.id.itemImage)).getDrawable() != null) {
                loaded++;
            }
        }
        return loaded;
    }
}
