// Stand-in for the mediation SDK's HostUrlHolder: the base URL of each service host, read by the clients.
package com.unity3d.mediation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HostUrlHolder implements ConfigProvider {
    public final Map<HostUrlType, String> hostUrls = new ConcurrentHashMap<>();

    public HostUrlHolder() {
    }

    /** One base URL for every host type. */
    public HostUrlHolder(String baseUrl) {
        for (HostUrlType type : HostUrlType.values()) {
            hostUrls.put(type, baseUrl);
        }
    }
}
