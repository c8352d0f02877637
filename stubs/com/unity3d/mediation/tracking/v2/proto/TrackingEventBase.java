// Stand-in for the mediation SDK's generated TrackingEventBase message (the common part of tracking events):
// type only here.
package com.unity3d.mediation.tracking.v2.proto;

public final class TrackingEventBase {
}
