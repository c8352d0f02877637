// Stand-in for the mediation SDK's TokenErrorCode enum: why no bid token came.
package com.unity3d.mediation.mediationadapter.errors;

public enum TokenErrorCode { NO_TOKEN }
