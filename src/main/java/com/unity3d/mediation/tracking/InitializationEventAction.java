/*
 * Posts one initialization event per invoke. The stored builder is built, serialized and sent
 * through HttpTrackingClient.sendAsync, and the outcome goes to the callback passed as the
 * argument.
 */
package com.unity3d.mediation.tracking;

import com.google.protobuf.GeneratedMessageLite;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$InitializationEvent;

public final class InitializationEventAction implements kotlin.jvm.functions.Function1 {
   public final String tag;
   public final EventContext eventContext;
   public final TrackingEvents$InitializationEvent.a builder;

   public InitializationEventAction(EventContext eventContext, TrackingEvents$InitializationEvent.a builder, String tag) {
      this.eventContext = eventContext;
      this.builder = builder;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object argument) {
      EventContext context = this.eventContext;
      GeneratedMessageLite.Builder eventBuilder = this.builder;
      String eventTag = this.tag;
      // The argument must be a TrackingClient.ResponseCallback; anything else throws
      // ClassCastException.
      TrackingClient.ResponseCallback callback = (TrackingClient.ResponseCallback) argument;
      TrackingClient trackingClient = context.trackingClient;
      // build() runs on every invoke, so repeated sends reflect the builder as it is at that
      // moment; eventTag is passed as the url argument.
      byte[] bytes = ((TrackingEvents$InitializationEvent) eventBuilder.build()).toByteArray();
      ((HttpTrackingClient) trackingClient).sendAsync(bytes, eventTag, callback);
      return kotlin.Unit.INSTANCE;
   }
}
