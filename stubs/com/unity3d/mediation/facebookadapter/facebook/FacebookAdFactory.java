// Stand-in for the mediation SDK's FacebookAdFactory: makes the Audience Network ads the adapters wrap.
package com.unity3d.mediation.facebookadapter.facebook;

public class FacebookAdFactory {
}
