/*
 * Turns throwables into crash diagnostic events. reportThrowable skips the SDK's own exceptions
 * and flattens the message and stack frames into two strings, substituting "N/A" for empty ones.
 * sendCrashReport then builds a DiagnosticsEvent protobuf from the device, game, session and
 * installation services, stores the two strings as tags, and posts the bytes to the diagnostics
 * host. CrashSendCallback logs the upload result.
 */
package com.unity3d.mediation.reporting;

import androidx.lifecycle.o;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.lr;
import com.unity3d.mediation.ConfigProvider;
import com.unity3d.mediation.HostUrlHolder;
import com.unity3d.mediation.deviceinfo.DeviceInfoProvider;
import com.unity3d.mediation.exceptions.SdkException;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.instantiationservice.RequestBackoffCache;
import com.unity3d.mediation.tracking.HttpTrackingClient;
import com.unity3d.mediation.tracking.TrackingClient;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents$DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.Platform;

import java.util.UUID;

/**
 * Handles reporting crash events
 */
public class CrashReporter implements CrashReporting {
    public final ConfigProvider hostUrlManager;
    public final GameInfo gameInfoService;
    public final TrackingClient httpClient;
    public final RequestBackoffCache sessionManager;
    public final DeviceInfoProvider deviceInfoService;
    public final Platform platform;
    public final EventType crashEventType;

    public CrashReporter(
            ConfigProvider hostUrlManager,
            GameInfo gameInfoService,
            TrackingClient httpClient,
            RequestBackoffCache sessionManager,
            DeviceInfoProvider deviceInfoService) {
        this.hostUrlManager = hostUrlManager;
        this.gameInfoService = gameInfoService;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.deviceInfoService = deviceInfoService;
        this.platform = Platform.PLATFORM_ANDROID;
        // Every event from this reporter carries the Android platform and the execution-crash
        // event type.
        this.crashEventType = EventType.EVENT_TYPE_EXECUTION_CRASH;
    }

    @Override
    public void reportThrowable(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The SDK's own exceptions are not reported
        if (throwable instanceof SdkException) {
            return;
        }
        // Formatting and sending are both inside this try, so an Exception from either is logged
        // here instead of reaching the caller.
        try {
            String throwableMsg = throwable.getMessage();
            // A null message is treated as empty and is therefore sent as "N/A".
            if (throwableMsg == null) throwableMsg = "";
            StringBuilder stackTraceBuilder = new StringBuilder();
            {
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "throwable.stackTrace");
                // Each frame goes on its own line with a trailing newline, so two frames give
                // "frame1\nframe2\n".
                for (StackTraceElement it : stackTrace) {
                    stackTraceBuilder.append(it + "\n");
                }
            }
            String throwableStackTrace = stackTraceBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(throwableStackTrace, "stackTraceBuilder.toString()");

            // Empty strings become "N/A", so both tags always carry a value; a throwable with no
            // message and no frames sends "N/A" for both.
            sendCrashReport(
                    (throwableMsg.length() == 0) ? "N/A" : throwableMsg,
                    (throwableStackTrace.length() == 0) ? "N/A" : throwableStackTrace);
        } catch (Exception e) {
            o.e("Exception while sending Unity Mediation crash report: ", e);
        }
    }

    /**
     * Can be called directly; that path skips the SdkException filter and the "N/A" substitution,
     * and stores the strings as given.
     */
    public final void sendCrashReport(String throwableMsg, String throwableStackTrace) {
        DiagnosticEvents$DiagnosticsEvent.Builder diagnosticsEventBuilder = DiagnosticEvents$DiagnosticsEvent.newBuilder();
        diagnosticsEventBuilder.setPlatform(platform);

        diagnosticsEventBuilder.setSdkVersion(deviceInfoService.getSdkVersion());

        DiagnosticEvents$DiagnosticsEvent.DeviceInfo deviceInfo = deviceInfoService.getDeviceInfo().toProto();
        diagnosticsEventBuilder.copyOnWrite();
        ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance).setDeviceInfo(deviceInfo);

        diagnosticsEventBuilder.setOsVersion(deviceInfoService.getOsVersion());
        diagnosticsEventBuilder.setGameId(gameInfoService.getGameId());
        diagnosticsEventBuilder.setAppVersion(gameInfoService.getAppVersion());
        diagnosticsEventBuilder.setEventType(crashEventType);
        diagnosticsEventBuilder.setTimestamp(System.currentTimeMillis());

        // The same constant instance id as in the ANR events.
        diagnosticsEventBuilder.copyOnWrite();
        ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance).setConfigurationResponseInstanceId(
                "00000000-0000-0000-0000-000000000000");

        String eventId = UUID.randomUUID().toString();
        diagnosticsEventBuilder.setEventId(eventId);

        // The session id is taken from sessionManager's cache when the report is built.
        diagnosticsEventBuilder.setSessionId((String) ((lr) sessionManager.cache).c);

        // The message and stack trace travel as two string tags; copyOnWrite precedes each write
        // so the builder changes its own copy of the message.
        diagnosticsEventBuilder.copyOnWrite();
        ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance)
                .getMutableStringTagsMap().put("THROWABLE_MSG", throwableMsg);
        diagnosticsEventBuilder.copyOnWrite();
        ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance)
                .getMutableStringTagsMap().put("THROWABLE_STACK_TRACE", throwableStackTrace);

        // Optional; a null installation id leaves the field unset.
        String installationId = gameInfoService.getInstallationId();
        if (installationId != null) {
            diagnosticsEventBuilder.copyOnWrite();
            ((DiagnosticEvents$DiagnosticsEvent) diagnosticsEventBuilder.instance)
                    .setInstallationId(installationId);
        }

        // Exceptions raised in this block are caught and logged here, so reportThrowable's own
        // catch never sees them.
        try {
            com.google.protobuf.AbstractMessageLite diagnosticsEvent = diagnosticsEventBuilder.build();
            TrackingClient httpClient = this.httpClient;
            byte[] eventBytes = diagnosticsEvent.toByteArray();
            // A missing DIAGNOSTICS host falls back to the empty string, sending to the bare path
            // "/api/v2/diagnostic".
            String hostUrl = ((HostUrlHolder) hostUrlManager).hostUrls.get(ConfigProvider.HostUrlType.DIAGNOSTICS);
            ((HttpTrackingClient) httpClient).sendAsync(eventBytes,
                    Intrinsics.stringPlus(hostUrl == null ? "" : hostUrl, "/api/v2/diagnostic"),
                    new CrashSendCallback());
        } catch (Exception e) {
            o.e("Exception while sending Unity Mediation crash report: ", e);
        }
    }
}
