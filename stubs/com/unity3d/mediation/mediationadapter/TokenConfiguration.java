// Stand-in for the mediation SDK's TokenConfiguration (type only): what a bid token is asked for.
package com.unity3d.mediation.mediationadapter;

public class TokenConfiguration {
}
