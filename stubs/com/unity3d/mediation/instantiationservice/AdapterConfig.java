// Stand-in for the mediation SDK's AdapterConfig: one adapter's network, versions, bid token and extras.
package com.unity3d.mediation.instantiationservice;

import java.util.HashMap;
import java.util.Map;

public class AdapterConfig {
    public final String adNetworkName;
    public final String sdkVersion;
    public final String adapterVersion;
    public final String token;
    public final Map<String, String> extras = new HashMap<>();

    public AdapterConfig(String adNetworkName, String sdkVersion, String adapterVersion, String token) {
        this.adNetworkName = adNetworkName;
        this.sdkVersion = sdkVersion;
        this.adapterVersion = adapterVersion;
        this.token = token;
    }
}
