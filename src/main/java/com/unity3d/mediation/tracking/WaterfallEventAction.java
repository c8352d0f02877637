/*
 * Posts one waterfall event per invoke. The stored builder is built into a message, serialized and
 * sent through HttpTrackingClient.sendAsync, with results going to the callback given as the
 * argument.
 */
package com.unity3d.mediation.tracking;

import com.google.protobuf.GeneratedMessageLite;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$WaterfallEvent;

public final class WaterfallEventAction implements kotlin.jvm.functions.Function1 {
    public final String tag;
    public final EventContext eventContext;
    public final TrackingEvents$WaterfallEvent.a builder;

    public WaterfallEventAction(EventContext eventContext, TrackingEvents$WaterfallEvent.a builder, String tag) {
        this.eventContext = eventContext;
        this.builder = builder;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        EventContext eventContext = this.eventContext;
        GeneratedMessageLite.Builder builder = this.builder;
        String tag = this.tag;
        TrackingClient.ResponseCallback responseCallback = (TrackingClient.ResponseCallback) argument;
        TrackingClient trackingClient = eventContext.trackingClient;
        // Serializing on each invoke means a repeated invoke resends whatever the builder holds at
        // that moment. tag is passed as sendAsync's url, so a null tag throws NullPointerException
        // in sendAsync rather than reaching the callback.
        byte[] byteArray = ((TrackingEvents$WaterfallEvent) builder.build()).toByteArray();
        ((HttpTrackingClient) trackingClient).sendAsync(byteArray, tag, responseCallback);
        return kotlin.Unit.INSTANCE;
    }
}
