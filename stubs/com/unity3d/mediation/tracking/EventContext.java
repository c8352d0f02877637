// Stand-in for the mediation SDK's EventContext: what the tracking event actions send through.
package com.unity3d.mediation.tracking;

public class EventContext {
    public final TrackingClient trackingClient;

    public EventContext(TrackingClient trackingClient) {
        this.trackingClient = trackingClient;
    }
}
