/*
 * Declares the reporting calls for tracked events (adapter instantiation, loads, shows, clicks,
 * state changes, initialization steps, waterfall steps, retries, timings and metrics) plus a
 * switch for turning tracking on or off. Implementations decide what each call does. Properties is
 * the shared holder for extra string and integer values that several calls accept.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.AdRequestInfo;
import com.unity3d.mediation.AdState;
import com.unity3d.mediation.errors.ErrorCode;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.MediationAdapter;
import com.unity3d.mediation.mediationadapter.errors.AdErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.tracking.v2.proto.TrackingEventBase;

import java.util.HashMap;
import java.util.Map;

public interface EventReporter {

    /**
     * Each instance starts with two empty HashMaps. The fields are final but the maps are mutable,
     * so callers fill them after construction. A repeated key replaces the earlier value, and the
     * maps accept null keys and values.
     */
    public static class Properties {
        public final Map<String, String> stringValues = new HashMap<>();
        public final Map<String, Integer> intValues = new HashMap<>();
    }

    /**
     * Where a method takes a TrackingEventBase, it comes first and adUnitId second, except in
     * reportErrorDetails, which puts placementId first.
     */
    void reportAdapterInstantiation(Class<?> adapterClass, String className, String message, MediationAdapter mediationAdapter);

    void reportAdEvent(String adUnitId, String eventName, String message, Enums.UsageType usageType, MediationAdapter mediationAdapter, AdState adState, Properties properties);

    void reportAdState(String adUnitId, String message, AdState adState, Properties properties);

    void reportAdStateChange(String adUnitId, MediationAdapter mediationAdapter, Enums.UsageType usageType, AdState adState, Properties properties);

    void reportClick(String adUnitId, String message, MediationAdapter mediationAdapter, String adId, String detail);

    /**
     * reportCustomEvent, reportMetrics and reportMetricsFailure take a plain Map<String, String>
     * rather than Properties, so they carry string values only.
     */
    void reportCustomEvent(String eventName, MediationAdapter mediationAdapter, Map<String, String> values, Enums.UsageType usageType);

    /**
     * Durations and latencies are long in these calls, while reportTiming takes int start and end
     * values; this interface does not fix their units.
     */
    void reportDuration(String adUnitId, MediationAdapter mediationAdapter, long duration, AdRequestInfo adRequestInfo);

    void reportEventSent(TrackingEventBase event, String adUnitId, Properties properties);

    void reportInitError(String message, String detail);

    void reportInitProgress(String step, String message, int progress);

    void reportInitStep(String step);

    /**
     * The failure calls each take a different error type (LoadError, ErrorCode, AdErrorCode,
     * AdapterLoadError, AdapterError and AdapterErrorCode), so a caller must pick the method whose
     * parameter matches the error it holds.
     */
    void reportLoadError(TrackingEventBase event, String adUnitId, String message, LoadError loadError, long latency, Properties properties);

    void reportLoadFailure(TrackingEventBase event, String adUnitId, String message, String detail, MediationAdapter mediationAdapter, Enums.UsageType usageType, ErrorCode errorCode, String adId);

    void reportLoadLatency(TrackingEventBase event, String adUnitId, String message, MediationAdapter mediationAdapter, Enums.UsageType usageType, long latency);

    void reportLoadResult(String adUnitId, MediationAdapter mediationAdapter, AdRequestInfo adRequestInfo, AdapterLoadError loadError, String message, long latency);

    void reportMetrics(String name, MediationAdapter mediationAdapter, Map<String, String> values, long duration);

    void reportMetricsFailure(String name, MediationAdapter mediationAdapter, Map<String, String> values, long duration, String message, AdapterError error);

    void reportPlacement(String placementId);

    void reportRetry(String adUnitId, String tag, String message, int attempt);

    void reportShowEvent(String adUnitId, String message, MediationAdapter mediationAdapter, Enums.UsageType usageType, String adId, Properties properties);

    void reportShowFailure(TrackingEventBase event, String adUnitId, String message, String detail, MediationAdapter mediationAdapter, Enums.UsageType usageType, AdErrorCode adErrorCode, String adId);

    void reportStateChange(String adUnitId, String message, MediationAdapter mediationAdapter, Enums.UsageType usageType, AdState adState, Properties properties);

    void reportTiming(String adUnitId, String name, String message, int start, int end);

    void reportTrackedEvent(TrackingEventBase event, String adUnitId, String message, MediationAdapter mediationAdapter, String adId, Enums.UsageType usageType, long latency, Properties properties);

    void reportWaterfallResult(TrackingEventBase event, String adUnitId, int count, int index, Properties properties);

    void reportWaterfallStep(String adUnitId, String name, String message, String detail, int index);

    /**
     * No getter is declared, so callers cannot read the flag back through this interface.
     */
    void setTrackingEnabled(boolean enabled);

    void reportErrorDetails(String placementId, TrackingEventBase trackingEventBase, String debugMsg, String adapterDescription, MediationAdapter mediationAdapter, AdapterErrorCode adapterErrorCode, String adId, long latency, Properties extras);
}
