// Stand-in for the mediation SDK's generated TrackingEventBase message (the common part of tracking events).
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class TrackingEventBase extends GeneratedMessageLite<TrackingEventBase, TrackingEventBase.Builder> {
    public static final class Builder extends GeneratedMessageLite.b<TrackingEventBase, Builder> {
        Builder() {
            super(new TrackingEventBase());
        }
    }
}
