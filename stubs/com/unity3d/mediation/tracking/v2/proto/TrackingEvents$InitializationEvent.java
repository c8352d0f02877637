// Stand-in for the mediation SDK's generated tracking InitializationEvent message (field numbers are ours): builder a.
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * setSessionId on builder a and getSessionId both name field number 1; renumbering only one of
 * them breaks the pair.
 */
public final class TrackingEvents$InitializationEvent extends GeneratedMessageLite<TrackingEvents$InitializationEvent, TrackingEvents$InitializationEvent.a> {
    public static a newBuilder() {
        return new a();
    }

    public static TrackingEvents$InitializationEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new TrackingEvents$InitializationEvent(), data);
    }

    public String getSessionId() {
        return str(1);
    }

    public static final class a extends GeneratedMessageLite.Builder<TrackingEvents$InitializationEvent, a> {
        a() {
            super(new TrackingEvents$InitializationEvent());
        }

        public a setSessionId(String value) {
            return set(1, value);
        }
    }
}
