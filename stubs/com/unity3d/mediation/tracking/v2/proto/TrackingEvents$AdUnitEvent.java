// Stand-in for the mediation SDK's generated tracking AdUnitEvent message (field numbers are ours): builder a.
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * setAdUnitId on builder a and getAdUnitId both use field number 1, so they must change together.
 */
public final class TrackingEvents$AdUnitEvent extends GeneratedMessageLite<TrackingEvents$AdUnitEvent, TrackingEvents$AdUnitEvent.a> {
    public static a newBuilder() {
        return new a();
    }

    public static TrackingEvents$AdUnitEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new TrackingEvents$AdUnitEvent(), data);
    }

    public String getAdUnitId() {
        return str(1);
    }

    public static final class a extends GeneratedMessageLite.Builder<TrackingEvents$AdUnitEvent, a> {
        a() {
            super(new TrackingEvents$AdUnitEvent());
        }

        public a setAdUnitId(String value) {
            return set(1, value);
        }
    }
}
