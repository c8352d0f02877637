// Stand-in for the mediation SDK's MediationAdaptersManager: the SDK version the adapters pass to their networks.
package com.unity3d.mediation.mediationadapter;

public final class MediationAdaptersManager {
    public static volatile String mediationSdkVersion = "1.1.0";

    private MediationAdaptersManager() {
    }
}
