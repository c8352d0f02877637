// Stand-in for the mediation SDK's PrivacyLaw enum: the laws a consent is given under.
package com.unity3d.mediation.mediationadapter.privacy;

public enum PrivacyLaw { GDPR, CCPA, PIPL_AD_PERSONALIZATION, PIPL_DATA_TRANSPORT }
