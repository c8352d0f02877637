// Stand-in for a shrunk ad-mediation SDK name (not the real SDK): the outcome of an ad load.
package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

public interface b {
    void a();

    void b(LoadError error, String message);
}
