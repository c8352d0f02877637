// Stand-in for the mediation SDK's generated tracking Platform enum (number = ordinal, ours).
package com.unity3d.mediation.tracking.v2.proto;

public enum Platform { PLATFORM_UNSPECIFIED, PLATFORM_ANDROID }
