// Stand-in for the mediation SDK's AdShowCallback: base of the adapters' show listeners.
package com.unity3d.mediation.mediationadapter.ad;

public interface AdShowCallback {
}
