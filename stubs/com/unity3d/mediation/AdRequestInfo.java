// Stand-in for the mediation SDK's AdRequestInfo (type only): what a load request asked for.
package com.unity3d.mediation;

public final class AdRequestInfo {
}
