/*
 * A splash screen that fetches the remote config and then moves on to the tabs. onCreate builds
 * the loading layout and stores a new AdsHelper in the static launcher that the other screens use.
 * It then enqueues the config request, whose answer MainResponseCallback handles.
 * proceedToNextScreen drives a 20 ms timer until progress reaches 100. Each of the three
 * interstitial helpers opens the given intent at once when no ad can be shown, or later when
 * AdCallbackState reports the ad closed or failed to show.
 */
package com.rensavia.robloxmods.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.rensavia.robloxmods.Api.AdManager;
import com.rensavia.robloxmods.Api.Connect;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.Utils.AdsHelper;
import com.rensavia.robloxmods.databinding.LoadingLayoutBinding;

import java.util.Timer;

/**
 * The launcher: shows the splash, requests the config and, once the splash progress reaches 100,
 * opens FragmentHolder through the configured splash interstitial.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shared by the adapters and detail screens for interstitials and banners; it is replaced each
     * time the splash is created.
     */
    public static AdsHelper launcher;
    public static MaxAd maxAd;
    /**
     * Set by AppLovinInitializationListener and null until the SDK has initialized.
     */
    public static MaxInterstitialAd maxInterstitialAd;

    public LoadingLayoutBinding binding;
    /**
     * The splash progress; proceedToNextScreen moves on once it is 100 or more.
     */
    public int progress;
    /** Config answers with a null body so far; the third shows the error view. */
    public int nullBodies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new LoadingLayoutBinding(root, root.findViewById(R.id.loadingView), root.findViewById(R.id.errorView),
                (LinearProgressIndicator) root.findViewById(R.id.splashProgress), (TextView) root.findViewById(R.id.errorMessage),
                (Button) root.findViewById(R.id.restartButton), (ImageView) root.findViewById(R.id.splashImage));
        setContentView(binding.rootView);
        // This is created before the config request is enqueued, so it is already set when the
        // answer is handled on the main thread.
        launcher = new AdsHelper(this);
        binding.actionButton.setOnClickListener(new RestartClickListener(this));
        // The answer is posted to the main looper by Connect's callback executor, so it runs after
        // onCreate returns.
        new MainActivityCallback().execute();
    }

    /**
     * Runs the splash timer until the progress reaches 100, then opens FragmentHolder.
     */
    public static void proceedToNextScreen(MainActivity activity) {
        // Each call below 100 starts its own Timer, which runs the task every 20 ms on the timer's
        // background thread, not on the main thread.
        if (activity.progress < 100) {
            Timer timer = new Timer();
            timer.schedule(new SplashTimerTask(activity, timer), 0, 20);
        } else {
            activity.startActivity(new Intent(activity, FragmentHolder.class));
        }
    }

    public static void showMaxInterstitial(MainActivity activity, Intent intent) {
        // A missing or not yet loaded interstitial never blocks the user; the intent opens
        // directly.
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            // The listener is set just before showing, so hiding the ad or failing to display it
            // opens this particular intent.
            maxInterstitialAd.setListener(new AdCallbackState(activity, intent));
            maxInterstitialAd.showAd();
        } else {
            activity.startActivity(intent);
        }
    }

    public static void showIronInterstitial(MainActivity activity, Intent intent) {
        if (IronSource.isInterstitialReady()) {
            IronSource.setInterstitialListener(new AdCallbackState(activity, intent));
            // The placement name comes from the config's ad settings.
            IronSource.showInterstitial(AdManager.ads.getIronInterstitial());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Loads the Admob interstitial and shows it; InterstitialCallback moves on when it is
     * dismissed. A failed load opens the intent at once.
     */
    public static void showAdmobInterstitial(MainActivity activity, Intent intent) {
        // Unlike the MAX and IronSource ads, nothing is preloaded here: each call makes a new
        // request, and the intent waits for that load.
        InterstitialAd.load(activity, AdManager.ads.getAdmobInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(new AdCallbackState(activity, intent)));
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        activity.startActivity(intent);
                    }
                });
    }

    /**
     * Requests the config; MainResponseCallback handles the answer.
     */
    public class MainActivityCallback {
        /**
         * This points at the enclosing activity; MainResponseCallback receives this object rather
         * than the activity.
         */
        public final MainActivity activity = MainActivity.this;

        public void execute() {
            // getApi builds a new Retrofit client on every call, so a changed Connect.baseUrl
            // applies to the next request.
            Connect.getApi().getResponse().enqueue(new MainResponseCallback(this));
        }
    }

    /**
     * The splash interstitial's state: the activity it was shown over and the intent that follows
     * it. Closing the MAX or IronSource interstitial opens the intent.
     */
    public static class AdCallbackState implements MaxAdListener, InterstitialListener {
        public final MainActivity activity;
        public final Intent intent;

        public AdCallbackState(MainActivity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        /**
         * Load events are ignored here; this object only decides when to open the next screen.
         */
        @Override
        public void onAdLoaded(MaxAd ad) {
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        /**
         * The user closed the MAX ad, so the saved intent opens.
         */
        @Override
        public void onAdHidden(MaxAd ad) {
            activity.startActivity(intent);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
        }

        /**
         * A MAX ad that could not be shown still lets the user through.
         */
        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            activity.startActivity(intent);
        }

        @Override
        public void onInterstitialAdReady() {
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
        }

        @Override
        public void onInterstitialAdOpened() {
        }

        @Override
        public void onInterstitialAdClosed() {
            // Closing the IronSource interstitial opens the saved intent, just like hiding the MAX
            // ad does.
            activity.startActivity(intent);
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            // A failed IronSource show also moves on, so the user is never stuck on the splash.
            activity.startActivity(intent);
        }
    }
}
