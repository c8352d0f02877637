// Stand-in for the mediation SDK's IdProvider: the advertising id, or null when none is known.
package com.unity3d.mediation.utilities;

public interface IdProvider {
    String getAdvertisingId();
}
