// Stand-in for the mediation SDK's ErrorCode enum (type only in the adapters).
package com.unity3d.mediation.errors;

/**
 * No constants here, unlike the SDK's enum.
 */
public enum ErrorCode { }
