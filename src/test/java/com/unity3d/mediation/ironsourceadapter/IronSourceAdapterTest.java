/*
 * Exercises the IronSource interstitial and rewarded adapters, which share static state in
 * IronSourceState and the IronSource stubs. Showing before any load, or loading with a
 * non-Activity context, each fails with its own error code. A valid pair then initialises the SDK
 * once, applies consent and do-not-sell metadata, loads and shows. Every callback lands in one
 * events list in order.
 */
package com.unity3d.mediation.ironsourceadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.Listeners;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceState;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** M9 IronSource adapter. */
@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {
    /**
     * Callback names and error codes in the order they arrive; the final assertion lists all
     * fourteen.
     */
    private final List<String> events = new ArrayList<>();
    private final Listeners listeners = new Listeners(events);

    @Test
    public void adaptersNeedAnActivityInitialiseOnceAndShowWhenReady() {
        // The initialised flag is static and shared by every adapter. It is reset so that the
        // first load here performs the init, and this test's consent values are the ones applied.
        IronSourceState.instance.initialized = false;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Shown before any load: the loader holds no instance yet, which is simply not ready.
        new IronSourceInterstitialAdapter(null, activity, new IronSourceInterstitialLoader(), "i-0",
                new IronSourceConfig("key", "ironsource", "true", null)).show(activity, listeners);
        // The rewarded adapter gives the same result as the interstitial: the second
        // AD_NOT_LOADED.
        new IronSourceRewardedAdapter(null, activity, new IronSourceRewardedLoader(), "r-0",
                new IronSourceConfig("key", "ironsource", "true", null)).show(activity, listeners);
        // Given the application context rather than an Activity, this load and the next one each
        // report ADAPTER_PARAM_FAILURE.
        new IronSourceInterstitialAdapter(null, RuntimeEnvironment.getApplication(), new IronSourceInterstitialLoader(), "i-1",
                new IronSourceConfig("key", "ironsource", "true", null)).load(listeners);
        new IronSourceRewardedAdapter(null, RuntimeEnvironment.getApplication(), new IronSourceRewardedLoader(), "r-1",
                new IronSourceConfig("key", "ironsource", "true", null)).loadAd(listeners);

        // "yes" is not "true", so consent is false. "1" is the value later found under
        // do_not_sell.
        RewardedAdapter rewarded = new IronSourceRewardedAdapter(null, activity, new IronSourceRewardedLoader(), "r-1",
                new IronSourceConfig("key", "ironsource", "yes", "1"));
        // The placement id comes from the config's second argument, not from the "r-1" id passed
        // to the constructor.
        assertEquals("ironsource", rewarded.getPlacementId());
        rewarded.load(listeners);
        // Only "true" gives consent; the init is made once for both adapters, so the later "TRUE" is not applied.
        InterstitialAdapter interstitial = new IronSourceInterstitialAdapter(null, activity, new IronSourceInterstitialLoader(),
                "i-1", new IronSourceConfig("key", "ironsource", "TRUE", "0"));
        interstitial.load(listeners);
        // Delivers both loads, giving the two "loaded" events.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, IronSource.consent);
        assertEquals("1", IronSource.metaData.get("do_not_sell"));
        rewarded.show(activity, listeners);
        interstitial.show(activity, listeners);
        shadowOf(Looper.getMainLooper()).idle();
        // This interstitial was already shown and closed, so showing it again reports
        // AD_NOT_LOADED.
        interstitial.show(activity, listeners);
        assertEquals(List.of("AD_NOT_LOADED", "AD_NOT_LOADED", "ADAPTER_PARAM_FAILURE", "ADAPTER_PARAM_FAILURE", "loaded", "loaded", "shown", "impression",
                "rewarded", "closed", "shown", "impression", "closed", "AD_NOT_LOADED"), events);
    }
}
