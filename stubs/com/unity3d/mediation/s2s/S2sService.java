// Stand-in for the mediation SDK's S2sService: the server-to-server event sender (S2sSender).
package com.unity3d.mediation.s2s;

public interface S2sService {
}
