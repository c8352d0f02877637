// Stand-in for the mediation SDK's generated DiagnosticsEvent message (crash/ANR reports; field numbers are ours).
package com.unity3d.mediation.tracking.v2.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;

/**
 * Setters pass a field number to put or set, and getters pass one to str, map or en, so the setter
 * and getter of one field must use the same number. The string tags are field 12:
 * getMutableStringTagsMap exposes that map for writing, and getStringTagsMap wraps it read-only.
 */
public final class DiagnosticEvents$DiagnosticsEvent
        extends GeneratedMessageLite<DiagnosticEvents$DiagnosticsEvent, DiagnosticEvents$DiagnosticsEvent.Builder> {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static DiagnosticEvents$DiagnosticsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new DiagnosticEvents$DiagnosticsEvent(), data);
    }

    public void setDeviceInfo(DeviceInfo value) {
        put(3, value);
    }

    public void setEventType(EventType value) {
        put(7, value);
    }

    public void setConfigurationResponseInstanceId(String value) {
        put(9, value);
    }

    public void setInstallationId(String value) {
        put(13, value);
    }

    public Map<String, String> getMutableStringTagsMap() {
        return map(12);
    }

    public String getGameId() {
        return str(5);
    }

    public String getSessionId() {
        return str(11);
    }

    public String getInstallationId() {
        return str(13);
    }

    public EventType getEventType() {
        return en(7, EventType.values());
    }

    public Map<String, String> getStringTagsMap() {
        return java.util.Collections.unmodifiableMap(map(12));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DiagnosticEvents$DiagnosticsEvent, Builder> {
        Builder() {
            super(new DiagnosticEvents$DiagnosticsEvent());
        }

        public Builder setPlatform(Platform v) { return set(1, v); }
        public Builder setSdkVersion(String v) { return set(2, v); }
        public Builder setOsVersion(String v) { return set(4, v); }
        public Builder setGameId(String v) { return set(5, v); }
        public Builder setAppVersion(String v) { return set(6, v); }
        public Builder setEventType(EventType v) { return set(7, v); }
        public Builder setTimestamp(long v) { return set(8, v); }
        public Builder setEventId(String v) { return set(10, v); }
        public Builder setSessionId(String v) { return set(11, v); }
    }

    public static final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder> {
            Builder() {
                super(new DeviceInfo());
            }

            public Builder setMake(String v) { return set(1, v); }
            public Builder setModel(String v) { return set(2, v); }
            public Builder setApiLevel(int v) { return set(3, v); }
            public Builder setScreenHeight(int v) { return set(4, v); }
            public Builder setScreenWidth(int v) { return set(5, v); }
            public Builder setLanguage(String v) { return set(6, v); }
        }
    }
}
