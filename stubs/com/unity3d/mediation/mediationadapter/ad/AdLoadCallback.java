// Stand-in for the mediation SDK's AdLoadCallback: base of the adapters' load listeners.
package com.unity3d.mediation.mediationadapter.ad;

public interface AdLoadCallback {
}
