// Stand-in for the mediation SDK's generated diagnostic EventType enum (number = ordinal, ours).
package com.unity3d.mediation.tracking.v2.proto;

public enum EventType { EVENT_TYPE_UNSPECIFIED, EVENT_TYPE_EXECUTION_CRASH, EVENT_TYPE_ANR_DETECTED, EVENT_TYPE_ANR_REPORT_SENT }
