// Stand-in for the mediation SDK's LoadError enum: why a public ad load failed.
package com.unity3d.mediation.errors;

/**
 * No constants here, unlike the SDK's enum.
 */
public enum LoadError { }
