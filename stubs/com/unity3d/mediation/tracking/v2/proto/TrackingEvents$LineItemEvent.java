// Stand-in for the mediation SDK's generated tracking LineItemEvent message (field numbers are ours): builder a.
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * setLineItemId on builder a and getLineItemId share field number 1, so they must change together.
 */
public final class TrackingEvents$LineItemEvent extends GeneratedMessageLite<TrackingEvents$LineItemEvent, TrackingEvents$LineItemEvent.a> {
    public static a newBuilder() {
        return new a();
    }

    public static TrackingEvents$LineItemEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new TrackingEvents$LineItemEvent(), data);
    }

    public String getLineItemId() {
        return str(1);
    }

    public static final class a extends GeneratedMessageLite.Builder<TrackingEvents$LineItemEvent, a> {
        a() {
            super(new TrackingEvents$LineItemEvent());
        }

        public a setLineItemId(String value) {
            return set(1, value);
        }
    }
}
