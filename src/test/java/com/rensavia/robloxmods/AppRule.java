/*
 * A JUnit rule that gives each test its own MockWebServer as the config host and resets the app's
 * statics. before() installs ImageDispatcher, starts the server on a free local port, points
 * Connect.baseUrl at it and clears the database instance; after() shuts the server down. Tests
 * queue config bodies with serve. startToTabs runs the real splash against that queue and waits
 * through idleUntil, which advances Robolectric's main looper while OkHttp answers on its own
 * threads.
 */
package com.rensavia.robloxmods;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.rensavia.robloxmods.Activities.FragmentHolder;
import com.rensavia.robloxmods.Activities.MainActivity;
import com.rensavia.robloxmods.Api.AdManager;
import com.rensavia.robloxmods.Api.Connect;
import com.rensavia.robloxmods.Models.MainResponse;
import com.rensavia.robloxmods.Room.MyDataBse;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The config host (MockWebServer serving the sample config, and the sample images under
 * stubs/sample-images) and the app's statics, per test.
 */
public class AppRule extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    /** The sample config, its image URLs pointed at the config host in use. */
    public static String sampleConfig() {
        try {
            // This must run after before() has set Connect.baseUrl, or the image URLs keep the
            // default host; the file path is relative to the working directory.
            return new String(Files.readAllBytes(Paths.get("stubs/sample-config.json")), StandardCharsets.UTF_8)
                    .replace("http://127.0.0.1:8080/", Connect.baseUrl);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a config as MainResponseCallback does, for screens opened without the splash. */
    public static MainResponse useConfig(String json) {
        // Plain Gson does the parsing, and AdManager.ads is taken from the same object, so the two
        // statics always match.
        Connect.apiResponse = new Gson().fromJson(json, MainResponse.class);
        AdManager.ads = Connect.apiResponse.getAds();
        return Connect.apiResponse;
    }

    public void serve(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling lets posted Retrofit callbacks run, and the sleep gives the server and timer
            // threads real time, since they do not follow Robolectric's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the splash on the given config and opens the tabs with the intent it starts. */
    public FragmentHolder startToTabs(String config) {
        serve(config);
        MainActivity splash =
                Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash starts FragmentHolder only after the config answer and the timer, so the test
        // waits for the recorded start rather than a fixed delay.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The tabs are built from the very intent the splash started, so any extras it carries
        // reach FragmentHolder.
        return Robolectric.buildActivity(FragmentHolder.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Answers image paths from stubs/ (404 when there is no such file), and all else from the queue. */
    private static class ImageDispatcher extends QueueDispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            // Only paths ending in .png are served from disk; config requests take the next queued
            // body, so each expected request needs a serve call first.
            if (!request.getPath().endsWith(".png")) {
                return super.dispatch(request);
            }
            try {
                // The request path starts with a slash, so a request for /x.png reads stubs/x.png.
                return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs" + request.getPath()))));
            } catch (IOException missing) {
                return new MockResponse().setResponseCode(404);
            }
        }
    }

    @Override
    protected void before() throws Throwable {
        server.setDispatcher(new ImageDispatcher());
        // Port 0 picks a free port, so no fixed port is needed.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Connect.baseUrl = server.url("/").toString();
        // Drops the database instance left over from the previous test.
        MyDataBse.instance = null;
    }

    @Override
    protected void after() {
        try {
            // Shutdown errors are ignored so that they do not replace the test's own result.
            server.shutdown();
        } catch (Exception ignored) {
        }
    }
}
