/*
 * Captures a snapshot of the process's threads as JSON and sends diagnostic events for
 * application-not-responding conditions. buildAnrTraceJson lists the main looper's thread with its
 * full stack, then every thread from Thread.getAllStackTraces, keeping frames only for threads
 * whose name starts with the SDK thread prefix. It serializes that list under "threadList".
 * sendAnrEvent fills a DiagnosticsEvent protobuf from the device, game, session and installation
 * services plus the caller's event type and tags, and posts its bytes to the diagnostics host,
 * with AnrSendCallback logging the result. Neither method calls the other.
 */
package com.unity3d.mediation.reporting;

import android.os.Looper;

import androidx.lifecycle.o;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.lr;
import com.unity3d.mediation.ConfigProvider;
import com.unity3d.mediation.HostUrlHolder;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.RequestBackoffCache;
import com.unity3d.mediation.tracking.HttpTrackingClient;
import com.unity3d.mediation.tracking.TrackingClient;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents$DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.Platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles reporting ANR events
 */
public final class AnrReporter implements AnrReporting {

    public final boolean enabled;
    public final ConfigProvider hostUrlManager;
    public final GameInfo gameInfoService;
    public final TrackingClient httpClient;
    public final RequestBackoffCache sessionManager;
    public final DeviceInfoProvider deviceInfoService;
    public final Platform platform;
    /**
     * Fixed in the constructor; sendAnrEvent does not read these fields and uses whatever
     * EventType it is given.
     */
    public final EventType anrDetectedEventType;
    public final EventType anrSentEventType;

    public AnrReporter(boolean enabled, ConfigProvider hostUrlManager,
            GameInfo gameInfoService, TrackingClient httpClient,
            RequestBackoffCache sessionManager, DeviceInfoProvider deviceInfoService) {
        // Every collaborator except the boolean is checked, so a null dependency fails at
        // construction rather than while reporting.
        Intrinsics.checkNotNullParameter(hostUrlManager, "hostUrlManager");
        Intrinsics.checkNotNullParameter(gameInfoService, "gameInfoService");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(deviceInfoService, "deviceInfoService");

        this.enabled = enabled;
        this.hostUrlManager = hostUrlManager;
        this.gameInfoService = gameInfoService;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.deviceInfoService = deviceInfoService;
        this.platform = Platform.PLATFORM_ANDROID;
        this.anrDetectedEventType = EventType.EVENT_TYPE_ANR_DETECTED;
        this.anrSentEventType = EventType.EVENT_TYPE_ANR_REPORT_SENT;
    }

    /**
     * Returns {"threadList":[...]}, where each entry has threadName, priority, state, isAlive,
     * isDemon, interrupted and a trace array of frame strings; JSONException is declared because
     * the org.json put calls declare it.
     */
    public final String buildAnrTraceJson() throws JSONException {
        List<ThreadTrace> threadTraces = new ArrayList<>();
        {
            // The main looper's thread comes first with its full stack whatever its name; it can
            // appear again in the loop below, where its frames are kept only if its name matches
            // the prefix.
            final Thread thread = Looper.getMainLooper().getThread();
            final String threadName = thread.getName();
            Intrinsics.checkNotNullExpressionValue(threadName, "thread.name");
            final int priority = thread.getPriority();
            // State is stored as the Thread.State constant name, such as RUNNABLE or BLOCKED.
            final String state = thread.getState().name();
            final boolean isAlive = thread.isAlive();
            final boolean isDaemon = thread.isDaemon();
            final boolean interrupted = thread.isInterrupted();
            List<String> trace;
            {
                StackTraceElement[] stackTrace = thread.getStackTrace();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "thread.stackTrace");
                ArrayList<String> arrayList = new ArrayList<>(stackTrace.length);
                for (StackTraceElement stackTraceElement : stackTrace) {
                    String stackTraceElementString = stackTraceElement.toString();
                    Intrinsics.checkNotNullExpressionValue(stackTraceElementString, "it.toString()");
                    arrayList.add(stackTraceElementString);
                }
                trace = arrayList;
            }
            threadTraces.add(new ThreadTrace(
                    threadName, priority, state, isAlive, isDaemon, interrupted, trace));
        }
        // Stack traces are only kept for the SDK's own threads
        final String UNITY_MEDIATION_THREAD_NAME = "unity-mediation-thread";
        // Name, priority, state and flags are read from each Thread after the map is built, so
        // they can differ from the moment its stack was captured.
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stackTrace = entry.getValue();
            final String threadName = thread.getName();
            Intrinsics.checkNotNullExpressionValue(threadName, "thread.name");
            final int priority = thread.getPriority();
            final String state = thread.getState().name();
            final boolean isAlive = thread.isAlive();
            final boolean isDaemon = thread.isDaemon();
            final boolean interrupted = thread.isInterrupted();
            final String nameToMatch = thread.getName();
            Intrinsics.checkNotNullExpressionValue(nameToMatch, "thread.name");
            List<String> trace;
            // Threads that don't match still get an entry, with an empty trace, so the list
            // names every live thread.
            if (StringsKt.startsWith(nameToMatch, UNITY_MEDIATION_THREAD_NAME, false)) {
                Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                ArrayList<String> arrayList = new ArrayList<>(stackTrace.length);
                for (StackTraceElement stackTraceElement : stackTrace) {
                    String stackTraceElementString = stackTraceElement.toString();
                    Intrinsics.checkNotNullExpressionValue(stackTraceElementString, "it.toString()");
                    arrayList.add(stackTraceElementString);
                }
                trace = arrayList;
            } else {
                trace = CollectionsKt.emptyList();
            }
            threadTraces.add(new ThreadTrace(
                    threadName, priority, state, isAlive, isDaemon, interrupted, trace));
        }
        {
            JSONObject jsonObject = new JSONObject();
            {
                JSONArray jsonArray = new JSONArray();
                // Each while(true) loop visits indexes 0..last and stops when the next index
                // passes last; with three threads last is 2, i takes 0, 1 and 2, and the loop
                // breaks when i2 reaches 3. An empty list skips the loop and yields
                // "threadList":[].
                int last = threadTraces.size() - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        ThreadTrace threadTrace = threadTraces.get(i);
                        JSONObject threadJson = new JSONObject();
                        threadJson.put("threadName", threadTrace.threadName);
                        threadJson.put("priority", threadTrace._priority);
                        threadJson.put("state", threadTrace.state);
                        threadJson.put("isAlive", threadTrace._isAlive);
                        // The key is spelled "isDemon", as the field is. Renaming it changes the
                        // payload format receivers read.
                        threadJson.put("isDemon", threadTrace._isDemon);
                        threadJson.put("interrupted", threadTrace._interrupted);
                        JSONArray traceJson = new JSONArray();
                        // The same index pattern over frames; a thread whose trace was left empty
                        // produces "trace":[].
                        int lastTrace = threadTrace.trace.size() - 1;
                        if (lastTrace >= 0) {
                            int j = 0;
                            while (true) {
                                int j2 = j + 1;
                                traceJson.put(threadTrace.trace.get(j));
                                if (j2 > lastTrace) break;
                                j = j2;
                            }
                        }
                        threadJson.put("trace", traceJson);
                        jsonArray.put(threadJson);
                        if (i2 > last) break;
                        i = i2;
                    }
                }
                jsonObject.put("threadList", jsonArray);
            }
            String jsonStr = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonStr, "ANRTrace(threadTraces).toJson().toString()");
            return jsonStr;
        }
    }

    /**
     * Sends one diagnostic event. eventType and customTags come from the caller; every other field
     * comes from the injected services, the clock or a fresh UUID.
     */
    public final void sendAnrEvent(EventType eventType, Map<String, String> customTags) {
        DiagnosticEvents$DiagnosticsEvent.Builder diagnosticsEventBuilder = DiagnosticEvents$DiagnosticsEvent.newBuilder();
        diagnosticsEventBuilder.setPlatform(platform);

        diagnosticsEventBuilder.setSdkVersion(deviceInfoService.getSdkVersion());

        DiagnosticEvents$DiagnosticsEvent.DeviceInfo deviceInfo = deviceInfoService.getDeviceInfo().toProto();
        // copyOnWrite has to precede each direct write to the builder's instance so the builder
        // changes its own copy of the message and not one already returned by build.
        diagnosticsEventBuilder.copyOnWrite();
        ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance).setDeviceInfo(deviceInfo);

        diagnosticsEventBuilder.setOsVersion(deviceInfoService.getOsVersion());
        diagnosticsEventBuilder.setGameId(gameInfoService.getGameId());
        diagnosticsEventBuilder.setAppVersion(gameInfoService.getAppVersion());
        diagnosticsEventBuilder.copyOnWrite();
        ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance).setEventType(eventType);
        diagnosticsEventBuilder.setTimestamp(System.currentTimeMillis());

        // Always set to the same constant string, so this field does not link the event to any
        // configuration response.
        diagnosticsEventBuilder.copyOnWrite();
        ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance).setConfigurationResponseInstanceId(
                "00000000-0000-0000-0000-000000000000");

        // A new random UUID per call, so repeated reports of the same condition carry distinct
        // event ids.
        String eventId = UUID.randomUUID().toString();
        diagnosticsEventBuilder.setEventId(eventId);

        // The session id is read from sessionManager's cache at the moment of sending.
        diagnosticsEventBuilder.setSessionId((String) ((lr) sessionManager.cache).c);
        // Tags are merged only when the map is non-null and non-empty; otherwise the event's tag
        // map stays empty.
        if (customTags != null && !customTags.isEmpty()) {
            diagnosticsEventBuilder.copyOnWrite();
            ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance)
                    .getMutableStringTagsMap().putAll(customTags);
        }

        // Installation id is optional; when it is null the proto field is left unset.
        String installationId = gameInfoService.getInstallationId();
        if (installationId != null) {
            diagnosticsEventBuilder.copyOnWrite();
            ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance)
                    .setInstallationId(installationId);
        }

        // Only build, serialization and the send call are inside this try; an exception from the
        // setup calls above reaches the caller.
        try {
            com.google.protobuf.AbstractMessageLite diagnosticsEvent = diagnosticsEventBuilder.build();
            TrackingClient httpClient = this.httpClient;
            byte[] eventBytes = diagnosticsEvent.toByteArray();
            // A host value H gives the URL H + "/api/v2/diagnostic"; with no DIAGNOSTICS entry the
            // empty string is used and the request goes to the bare path "/api/v2/diagnostic".
            String hostUrl = ((HostUrlHolder) hostUrlManager).hostUrls.get(ConfigProvider.HostUrlType.DIAGNOSTICS);
            ((HttpTrackingClient) httpClient).sendAsync(eventBytes,
                    Intrinsics.stringPlus(hostUrl == null ? "" : hostUrl, "/api/v2/diagnostic"),
                    new AnrSendCallback());
        } catch (Exception e) {
            // Only exceptions thrown synchronously land here; results of the request itself arrive
            // through AnrSendCallback.
            o.e("Exception while sending ANR event: ", e);
        }
    }
}
