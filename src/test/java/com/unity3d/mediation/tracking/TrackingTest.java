/*
 * Tests HttpTrackingClient and the retry layer over it against a MockWebServer. The event action
 * classes build their protobuf, POST it through the shared client and report a status code or
 * exception to Fixtures.Outcomes, whose next() returns results in arrival order. RequestRunnable
 * runs one action and, on failure, passes it to a RetryScheduler. That scheduler is RetryManager
 * here, either directly or wrapped to record each retry. A behaviour flag decides whether every
 * attempt or only the final outcome reaches the callback.
 */
package com.unity3d.mediation.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.Fixtures;
import com.unity3d.mediation.retrymanager.RequestRunnable;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.retrymanager.RetryScheduler;
import com.unity3d.mediation.s2s.S2sLoggingCallback;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$AdUnitEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$InitializationEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$LineItemEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$WaterfallEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** M1 tracking over HTTP and M2 retries. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * A new server per test; shutting it down inside a test makes later sends fail to connect.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    /**
     * One client shared by every action, blocking send and async send in this class.
     */
    private final HttpTrackingClient client = new HttpTrackingClient();
    /**
     * Queue of callback results, read in order with next() or polled directly.
     */
    private final Fixtures.Outcomes outcomes = new Fixtures.Outcomes();

    @Test
    public void eventActionsPostTheirProtobufEventToTheirUrl() throws Exception {
        // Five responses: one for each of the four event actions and one for the s2s send.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse());
        }
        EventContext context = new EventContext(client);
        String base = Fixtures.base(server);
        // Calling invoke with a callback starts the POST of the built event to the action's URL.
        new AdUnitEventAction(context, TrackingEvents$AdUnitEvent.newBuilder().setAdUnitId("unit-1"), base + "/a").invoke(outcomes);
        new InitializationEventAction(context, TrackingEvents$InitializationEvent.newBuilder().setSessionId("s-1"), base + "/i").invoke(outcomes);
        new LineItemEventAction(context, TrackingEvents$LineItemEvent.newBuilder().setLineItemId("li-1"), base + "/l").invoke(outcomes);
        new WaterfallEventAction(context, TrackingEvents$WaterfallEvent.newBuilder().setWaterfallId("w-1"), base + "/w").invoke(outcomes);
        client.sendAsync(new byte[0], base + "/s2s", new S2sLoggingCallback());
        // Keyed by path, because the asynchronous sends may reach the server in any order.
        Map<String, byte[]> bodies = new HashMap<>();
        for (int i = 0; i < 5; i++) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("application/protobuf; charset=utf-8", request.getHeader("Content-Type"));
            bodies.put(request.getPath(), request.getBody().readByteArray());
        }
        assertEquals("unit-1", TrackingEvents$AdUnitEvent.parseFrom(bodies.get("/a")).getAdUnitId());
        assertEquals("s-1", TrackingEvents$InitializationEvent.parseFrom(bodies.get("/i")).getSessionId());
        assertEquals("li-1", TrackingEvents$LineItemEvent.parseFrom(bodies.get("/l")).getLineItemId());
        assertEquals("w-1", TrackingEvents$WaterfallEvent.parseFrom(bodies.get("/w")).getWaterfallId());
        // Only the four actions report to outcomes. The s2s send reports to S2sLoggingCallback,
        // which only writes to the log.
        for (int i = 0; i < 4; i++) {
            assertEquals(200, outcomes.next());
        }
        // The s2s callback runs asynchronously, so the test waits before searching the log.
        Thread.sleep(200);
        assertTrue(ShadowLog.getLogsForTag("Mediation").stream()
                .anyMatch(log -> log.msg.equals("Successfully sent s2s callback event")));
    }

    @Test
    public void sendBlockingAnswersAndBadUrlsFailWithoutSending() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // Blocking send with a 3000 timeout; the server must see exactly the two body bytes.
        Response response = client.sendBlocking(new byte[] {8, 1}, Fixtures.base(server) + "/b", 3000);
        assertEquals(200, response.code());
        assertEquals("ok", response.body().string());
        assertEquals(2, server.takeRequest().getBodySize());
        server.enqueue(new MockResponse().setBody("s2s"));
        Response s2s = client.sendBlocking(new byte[0], Fixtures.base(server) + "/s2s", 3000);
        new S2sLoggingCallback().onResponse(s2s);
        assertFalse("S2sLoggingCallback closes the response", s2s.body().source().isOpen());
        // An empty or null URL gives null with no request made. The async form instead hands the
        // callback an IllegalArgumentException.
        assertNull(client.sendBlocking(new byte[0], "", 3000));
        assertNull(client.sendBlocking(new byte[0], null, 3000));
        client.sendAsync(new byte[0], "", outcomes);
        assertTrue(outcomes.next() instanceof IllegalArgumentException);
        client.sendAsync(new byte[0], "not a url", outcomes);
        assertTrue(outcomes.next() instanceof IllegalArgumentException);
        // Only the /b and /s2s sends reached the server; all four bad-URL attempts were stopped
        // before sending.
        assertEquals(2, server.getRequestCount());
    }

    /**
     * Builds an AdUnitEventAction with an empty builder that posts to the given path on the
     * server, typed as the function a RequestRunnable runs.
     */
    @SuppressWarnings("unchecked")
    private Function1<TrackingClient.ResponseCallback, Unit> action(String path) {
        return new AdUnitEventAction(new EventContext(client), TrackingEvents$AdUnitEvent.newBuilder(), Fixtures.base(server) + path);
    }

    @Test
    public void failedSendsAreRetriedWithRaisedCountAndReason() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse());
        // With 2 as the second argument, three 503s give three requests (the count goes from 2 to
        // 5), then no further attempt or outcome.
        RetryManager manager = new RetryManager(Executors.newSingleThreadScheduledExecutor(), 2, 10);
        List<String> retries = new ArrayList<>();
        // Records the tag, the retry count and the reason, then delegates to manager so the retry
        // really runs.
        RetryScheduler recording = (request, tag, callback, behaviour, count, reason) -> {
            retries.add(tag + "#" + count + ": " + reason);
            manager.scheduleRetry(request, tag, callback, behaviour, count, reason);
        };
        // Behaviour 0: only the final outcome reaches the callback.
        new RequestRunnable(recording, action("/r"), "adunit", outcomes, RetryManager.FIRE_ON_OUTCOME, 0).run();
        // The first attempt's 500 is retried silently; only the 200 from the retry reaches
        // outcomes.
        assertEquals(200, outcomes.next());
        // Count 1 marks the first retry; the reason joins the status code and message, as in "500
        // - Server Error".
        assertEquals(List.of("adunit#1: 500 - Server Error"), retries);
        assertEquals(2, server.getRequestCount());

        // Behaviour 1: every failure reaches the callback too; after maxRetries it gives up quietly.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(503));
        }
        new RequestRunnable(manager, action("/r"), "adunit", outcomes, RetryManager.FIRE_ON_EVERY_ATTEMPT, 0).run();
        assertEquals(List.of(503, 503, 503), List.of(outcomes.next(), outcomes.next(), outcomes.next()));
        Thread.sleep(200);
        // Polling without waiting finds nothing, so no fourth outcome arrived after the last
        // retry.
        assertNull(outcomes.queue.poll());
        assertEquals(5, server.getRequestCount());

        // Behaviour 0 and no server: connection failures are retried, then the callback hears the end once.
        server.shutdown();
        // With the server shut down, every attempt fails to connect and is retried in the same
        // way.
        new RequestRunnable(manager, action("/r"), "adunit", outcomes, RetryManager.FIRE_ON_OUTCOME, 0).run();
        Object last = outcomes.next();
        assertTrue(last instanceof IOException);
        // No second outcome arrives within 300 ms, so the IOException was delivered only once.
        assertNull(outcomes.queue.poll(300, TimeUnit.MILLISECONDS));
    }
}
