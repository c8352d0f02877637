// Stand-in for the mediation SDK's FacebookAdFactory: the adapters take one but call nothing on it.
package com.unity3d.mediation.facebookadapter.facebook;

public class FacebookAdFactory {
}
