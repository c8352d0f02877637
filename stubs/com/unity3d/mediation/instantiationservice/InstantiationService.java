// Stand-in for the mediation SDK's InstantiationService: SDK init and per-ad-unit configuration requests.
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches SDK settings and ad-unit configuration; either may throw IOException.
 */
public interface InstantiationService {
    Sdk.ConfigurationResponse fetchConfiguration(String adUnitId, String bundleId, ArrayList<AdapterConfig> adapterConfigs,
            Map<PrivacyLaw, ConsentStatus> privacyMap, boolean canGetIfa) throws IOException;

    Sdk.InitializationResponse initialize(Map<PrivacyLaw, ConsentStatus> privacyMap) throws IOException;
}
