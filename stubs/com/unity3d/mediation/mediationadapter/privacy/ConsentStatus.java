// Stand-in for the mediation SDK's ConsentStatus enum (ordinal 1 refused, 2 given: the Audience Network adapter switches on it).
package com.unity3d.mediation.mediationadapter.privacy;

public enum ConsentStatus { NOT_DETERMINED, REFUSED, GIVEN }
