// Stand-in for the mediation SDK's AnrReporting: reports application-not-responding events (AnrReporter).
package com.unity3d.mediation.reporting;

public interface AnrReporting {
}
