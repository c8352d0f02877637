/*
 * Tests how failures and ANRs become diagnostic events. ErrorReportingExecutor passes a task's
 * exception to CrashReporter, which builds a DiagnosticsEvent tagged with the message and stack
 * trace and posts it to /api/v2/diagnostic. AnrReporter builds a JSON thread list and sends ANR
 * events by the same route. The shared gameInfo, session and device fixtures supply the ids
 * stamped on each event. nextEvent reads and parses exactly one posted event.
 */
package com.unity3d.mediation.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.lr;
import com.unity3d.mediation.Fixtures;
import com.unity3d.mediation.HostUrlHolder;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.exceptions.SdkException;
import com.unity3d.mediation.executorservice.ErrorReportingExecutor;
import com.unity3d.mediation.gameinfo.DefaultGameInfo;
import com.unity3d.mediation.instantiationservice.RequestBackoffCache;
import com.unity3d.mediation.tracking.HttpTrackingClient;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents$DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** M3 worker threads, M4 crash reports, M5 ANR reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportingTest {
    /**
     * A fresh server per test, started before the test and shut down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    /**
     * Supplies installation id "install-1". No game id is ever set, so crash events carry
     * "UNINITIALIZED".
     */
    private final DefaultGameInfo gameInfo = new DefaultGameInfo(RuntimeEnvironment.getApplication(), new lr("install-1", null));
    /**
     * Source of the "session-1" session id stamped on events.
     */
    private final RequestBackoffCache session = new RequestBackoffCache(new lr(null, "session-1"));
    private final DeviceInfoProvider device = new DeviceInfoProvider(RuntimeEnvironment.getApplication());

    /**
     * The host holder decides where reports go; an empty HostUrlHolder has no diagnostics host.
     */
    private CrashReporter crashReporter(HostUrlHolder hosts) {
        return new CrashReporter(hosts, gameInfo, new HttpTrackingClient(), session, device);
    }

    private DiagnosticEvents$DiagnosticsEvent nextEvent() throws Exception {
        // Waits up to 5 s because events are posted from another thread. On timeout the request is
        // null and the next line fails.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/v2/diagnostic", request.getPath());
        return DiagnosticEvents$DiagnosticsEvent.parseFrom(request.getBody().readByteArray());
    }

    @Test
    public void executorRunsOnMediationThreadsAndReportsTaskFailures() throws Exception {
        server.enqueue(new MockResponse());
        ErrorReportingExecutor executor = new ErrorReportingExecutor(2, crashReporter(new HostUrlHolder(Fixtures.base(server))));
        // Pool threads are named unity-mediation-thread-N, and the first one is number 1.
        assertEquals("unity-mediation-thread-1", executor.submit(() -> Thread.currentThread().getName()).get());
        // The task's exception is reported through CrashReporter, not only held in the returned
        // Future; its message becomes the THROWABLE_MSG tag.
        executor.submit(() -> {
            throw new IllegalStateException("task failed");
        });
        DiagnosticEvents$DiagnosticsEvent event = nextEvent();
        assertEquals("task failed", event.getStringTagsMap().get("THROWABLE_MSG"));
        executor.shutdown();
    }

    @Test
    public void crashReportSkipsSdkExceptionsAndNeverThrows() throws Exception {
        server.enqueue(new MockResponse());
        CrashReporter reporter = crashReporter(new HostUrlHolder(Fixtures.base(server)));
        // SdkException subclasses are not reported, so the only event posted belongs to the
        // RuntimeException below.
        reporter.reportThrowable(new SdkException.EmptyGameIdException("own"));
        reporter.reportThrowable(new RuntimeException());
        DiagnosticEvents$DiagnosticsEvent event = nextEvent();
        assertEquals(EventType.EVENT_TYPE_EXECUTION_CRASH, event.getEventType());
        // An exception with no message is tagged "N/A".
        assertEquals("N/A", event.getStringTagsMap().get("THROWABLE_MSG"));
        assertTrue(event.getStringTagsMap().get("THROWABLE_STACK_TRACE").contains("ReportingTest"));
        assertEquals("UNINITIALIZED", event.getGameId());
        assertEquals("session-1", event.getSessionId());
        assertEquals("install-1", event.getInstallationId());
        // No DIAGNOSTICS host: the bare path is no URL; the failure is logged, not thrown.
        crashReporter(new HostUrlHolder()).reportThrowable(new RuntimeException("lost"));
        // Gives the failed send time to finish. The count staying at 1 shows nothing reached the
        // server and the call threw nothing.
        Thread.sleep(200);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anrTraceListsLiveThreadsAndEventIsSent() throws Exception {
        // Keeps both threads blocked until the dump is built, so they are alive and parked when it
        // is taken.
        CountDownLatch release = new CountDownLatch(1);
        Thread sdkThread = new Thread(() -> await(release), "unity-mediation-thread-77");
        Thread otherThread = new Thread(() -> await(release), "other-thread");
        sdkThread.start();
        otherThread.start();
        AnrReporter reporter = new AnrReporter(true, new HostUrlHolder(Fixtures.base(server)), gameInfo,
                new HttpTrackingClient(), session, device);
        JSONArray threads = new JSONObject(reporter.buildAnrTraceJson()).getJSONArray("threadList");
        release.countDown();
        // The thread that builds the trace comes first in threadList.
        assertEquals(Thread.currentThread().getName(), threads.getJSONObject(0).getString("threadName"));
        Map<String, JSONObject> byName = new java.util.HashMap<>();
        for (int i = 0; i < threads.length(); i++) {
            byName.put(threads.getJSONObject(i).getString("threadName"), threads.getJSONObject(i));
        }
        // Only the thread with the unity-mediation-thread prefix gets stack lines; other-thread is
        // listed with an empty trace.
        assertTrue(byName.get("unity-mediation-thread-77").getJSONArray("trace").length() > 0);
        assertTrue(byName.get("unity-mediation-thread-77").getBoolean("isAlive"));
        assertEquals(0, byName.get("other-thread").getJSONArray("trace").length());
        assertEquals(false, byName.get("other-thread").getBoolean("isDemon"));

        server.enqueue(new MockResponse());
        // The tags map is sent unchanged as the event's string tags.
        reporter.sendAnrEvent(EventType.EVENT_TYPE_ANR_DETECTED, Map.of("trace", "t"));
        DiagnosticEvents$DiagnosticsEvent event = nextEvent();
        assertEquals(EventType.EVENT_TYPE_ANR_DETECTED, event.getEventType());
        assertEquals(Map.of("trace", "t"), event.getStringTagsMap());
    }

    /**
     * Waits on the latch. If interrupted, it restores the interrupt flag instead of dropping it,
     * then returns.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
