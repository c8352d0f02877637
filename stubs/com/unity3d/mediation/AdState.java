// Stand-in for the mediation SDK's AdState enum: where an ad is in its life.
package com.unity3d.mediation;

/**
 * No constants here, unlike the SDK's enum.
 */
public enum AdState { }
