/*
 * Prints how the mediation core behaves against a local MockWebServer, asserting nothing. The
 * dispatcher answers every request with an empty 200 and logs its path and size. For paths under
 * /api it also logs the tag keys of the body decoded as a DiagnosticsEvent. The client is wired
 * from game info, host holder, HTTP client, session cache and device info. It performs initialize
 * and fetchConfiguration, and a CrashReporter sharing the same pieces sends one report. After
 * waiting for the server to record those requests, each interstitial adapter is loaded and shown
 * with a Listeners recorder, and its event list is printed.
 */
package com.unity3d.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.lr;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.facebookadapter.FacebookInterstitialAd;
import com.unity3d.mediation.gameinfo.DefaultGameInfo;
import com.unity3d.mediation.instantiationservice.AdapterConfig;
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient;
import com.unity3d.mediation.instantiationservice.RequestBackoffCache;
import com.unity3d.mediation.ironsourceadapter.IronSourceInterstitialAdapter;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialLoader;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;
import com.unity3d.mediation.reporting.CrashReporter;
import com.unity3d.mediation.tracking.HttpTrackingClient;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents$DiagnosticsEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Plays the mediation core's part against a local server: init and configuration requests, a crash
 * report, and an interstitial through each adapter. Run: mvn -q test -Dtest=MediationExample
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {
    @Test
    public void run() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body is read before the path check because its length is printed for every
                // request, not just /api ones.
                byte[] body = request.getBody().readByteArray();
                String tags = "";
                try {
                    // Only /api bodies are decoded; a decode failure prints the exception instead
                    // of stopping the dispatcher.
                    tags = request.getPath().startsWith("/api") ? " tags "
                            + DiagnosticEvents$DiagnosticsEvent.parseFrom(body).getStringTagsMap().keySet() : "";
                } catch (java.io.IOException e) {
                    tags = " " + e;
                }
                System.out.println("server <- POST " + request.getPath() + " (" + body.length + " bytes)" + tags);
                // Every path gets the same empty success answer, so the client's response parsing
                // receives an empty body.
                return new MockResponse();
            }
        });
        server.start();
        String base = server.url("/").toString();
        // Same slash trimming as Fixtures.base: hosts take the base URL without a trailing "/".
        HostUrlHolder hosts = new HostUrlHolder(base.substring(0, base.length() - 1));
        Context context = RuntimeEnvironment.getApplication();
        DefaultGameInfo gameInfo = new DefaultGameInfo(context, new lr("installation-1", null));
        // The game id is set after construction through its gameId holder.
        gameInfo.gameId.set("game-1");
        RequestBackoffCache session = new RequestBackoffCache(new lr(null, "session-1"));
        DeviceInfoProvider device = new DeviceInfoProvider(context);
        HttpTrackingClient http = new HttpTrackingClient();
        // The reporter records into a list that is thrown away, and the supplier always returns
        // null.
        InstantiationServiceClient client = new InstantiationServiceClient(gameInfo, hosts, http, session,
                Fixtures.reporter(new ArrayList<>()), () -> null, device, new RequestBackoffCache());

        Map<PrivacyLaw, ConsentStatus> privacy = Map.of(PrivacyLaw.GDPR, ConsentStatus.GIVEN);
        // Only the size of each parsed response is printed.
        System.out.println("initialize -> " + client.initialize(privacy).toByteArray().length + " bytes of InitializationResponse");
        ArrayList<AdapterConfig> adapters = new ArrayList<>(List.of(new AdapterConfig("facebook", "6.0", "1.1.1", "")));
        System.out.println("fetchConfiguration -> " + client.fetchConfiguration("unit-1", "com.example", adapters, privacy, false)
                .toByteArray().length + " bytes of ConfigurationResponse");

        new CrashReporter(hosts, gameInfo, http, session, device).reportThrowable(new IllegalStateException("example crash"));
        // takeRequest blocks up to five seconds for each of three recorded requests so that the
        // server's log lines appear before the adapter section; a request that never arrives only
        // costs the wait, because the null result is ignored.
        server.takeRequest(5, TimeUnit.SECONDS);
        server.takeRequest(5, TimeUnit.SECONDS);
        server.takeRequest(5, TimeUnit.SECONDS);

        // The activity is only constructed, never created; the adapters use it as their context
        // and as the host for showing.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        InterstitialAdapter[] ads = {
            new FacebookInterstitialAd(null, null, activity, new InterstitialAd(activity, "fan-placement"), null, "fan-placement"),
            new IronSourceInterstitialAdapter(null, activity, new IronSourceInterstitialLoader(), "iron-instance",
                    new IronSourceConfig("app-key", "ironsource", "true", "false"))
        };
        for (InterstitialAdapter ad : ads) {
            List<String> events = new ArrayList<>();
            // Load and show share one events list, so the printed list shows the whole sequence,
            // and idling after each step lets main-looper callbacks record their events first.
            ad.loadAd(new Listeners(events));
            shadowOf(Looper.getMainLooper()).idle();
            ad.showAd(activity, new Listeners(events));
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(ad.getClass().getSimpleName() + " (" + ad.getPlacementId() + ") -> " + events);
        }
        server.shutdown();
    }
}
