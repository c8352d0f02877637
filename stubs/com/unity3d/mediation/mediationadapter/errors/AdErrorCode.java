// Stand-in for the mediation SDK's AdErrorCode enum: why a show failed.
package com.unity3d.mediation.mediationadapter.errors;

public enum AdErrorCode { AD_NOT_LOADED, AD_NETWORK_ERROR }
