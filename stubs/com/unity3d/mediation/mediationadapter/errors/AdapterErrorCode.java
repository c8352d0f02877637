// Stand-in for the mediation SDK's AdapterErrorCode enum: why an adapter load or init failed.
package com.unity3d.mediation.mediationadapter.errors;

public enum AdapterErrorCode { NO_FILL, NETWORK_ERROR, AD_NETWORK_ERROR, INITIALIZATION_ERROR, ADAPTER_PARAM_FAILURE }
