// Stand-in for the mediation SDK's IronSourceState: the one IronSource init shared by both adapters.
package com.unity3d.mediation.ironsourceadapter.ironsource;

public final class IronSourceState {
    public static final IronSourceState instance = new IronSourceState();

    public volatile boolean initialized;
}
