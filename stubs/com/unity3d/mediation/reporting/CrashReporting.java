// Stand-in for the mediation SDK's CrashReporting: reports a throwable (CrashReporter).
package com.unity3d.mediation.reporting;

public interface CrashReporting {
    void reportThrowable(Throwable throwable);
}
