// Stand-in for the mediation SDK's generated tracking WaterfallEvent message (field numbers are ours): builder a.
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * setWaterfallId on builder a and getWaterfallId share field number 1, so they must be changed
 * together.
 */
public final class TrackingEvents$WaterfallEvent extends GeneratedMessageLite<TrackingEvents$WaterfallEvent, TrackingEvents$WaterfallEvent.a> {
    public static a newBuilder() {
        return new a();
    }

    public static TrackingEvents$WaterfallEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new TrackingEvents$WaterfallEvent(), data);
    }

    public String getWaterfallId() {
        return str(1);
    }

    public static final class a extends GeneratedMessageLite.Builder<TrackingEvents$WaterfallEvent, a> {
        a() {
            super(new TrackingEvents$WaterfallEvent());
        }

        public a setWaterfallId(String value) {
            return set(1, value);
        }
    }
}
