// Stand-in for the mediation SDK's MediationAdapterConfiguration: the consents an adapter is initialised with.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;
import com.unity3d.mediation.mediationadapter.privacy.PrivacyLaw;

import java.util.EnumMap;
import java.util.Map;

public class MediationAdapterConfiguration {
    public final Map<PrivacyLaw, ConsentStatus> privacyConsents;

    public MediationAdapterConfiguration(Map<PrivacyLaw, ConsentStatus> privacyConsents) {
        this.privacyConsents = new EnumMap<>(PrivacyLaw.class);
        this.privacyConsents.putAll(privacyConsents);
    }
}
