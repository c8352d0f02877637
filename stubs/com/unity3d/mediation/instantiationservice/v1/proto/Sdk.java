// Stand-in for the mediation SDK's generated instantiation-service messages (protocol messages over the small
// protobuf runtime in stubs/com/google/protobuf; field numbers are ours).
package com.unity3d.mediation.instantiationservice.v1.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Request and response messages for the instantiation service. Each Builder setter stores its
 * value under a field number, and the getters read the same numbers back as a string, a nested
 * message, an enum or a list count. addAllAdapterConfigs copies any list already in field 11 and
 * appends to it, so repeated calls add to the list rather than replace it.
 */
public final class Sdk {
    private Sdk() {
    }

    public static final class ConfigurationRequest extends GeneratedMessageLite<ConfigurationRequest, ConfigurationRequest.Builder> {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static ConfigurationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new ConfigurationRequest(), data);
        }

        public String getAdUnitId() {
            return str(6);
        }

        public String getBundleId() {
            return str(10);
        }

        public PrivacyInformation getPrivacyInformation() {
            return msg(7, new PrivacyInformation());
        }

        public DeviceInformation getDeviceInformation() {
            return msg(8, new DeviceInformation());
        }

        public int getAdapterConfigsCount() {
            return count(11);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ConfigurationRequest, Builder> {
            Builder() {
                super(new ConfigurationRequest());
            }

            public Builder setAppId(String v) { return set(1, v); }
            public Builder setAppVersion(String v) { return set(2, v); }
            public Builder setPlatform(Enums.Platform v) { return set(3, v); }
            public Builder setSessionId(String v) { return set(4, v); }
            public Builder setSdkVersion(String v) { return set(5, v); }
            public Builder setAdUnitId(String v) { return set(6, v); }
            public Builder setPrivacyInformation(PrivacyInformation v) { return set(7, v); }
            public Builder setDeviceInformation(DeviceInformation v) { return set(8, v); }
            public Builder setPlatformInformation(PlatformInformation v) { return set(9, v); }
            public Builder setBundleId(String v) { return set(10, v); }
            public Builder setInstallationId(String v) { return set(12, v); }

            public Builder addAllAdapterConfigs(Iterable<? extends AdapterConfiguration> values) {
                copyOnWrite();
                Object old = instance.fields.get(11);
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (AdapterConfiguration v : values) {
                    list.add(v);
                }
                return set(11, list);
            }
        }

        public static final class AdapterConfiguration extends GeneratedMessageLite<AdapterConfiguration, AdapterConfiguration.Builder> {
            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<AdapterConfiguration, Builder> {
                Builder() {
                    super(new AdapterConfiguration());
                }

                public Builder setAdnetworkName(String v) { return set(1, v); }
                public Builder setAdNetworkSdkVersion(String v) { return set(2, v); }
                public Builder setAdNetworkAdapterVersion(String v) { return set(3, v); }
                public Builder setToken(String v) { return set(4, v); }

                public Builder putAllExtra(Map<String, String> values) {
                    copyOnWrite();
                    instance.map(5).putAll(values);
                    return this;
                }
            }
        }

        public static final class DeviceInformation extends GeneratedMessageLite<DeviceInformation, DeviceInformation.Builder> {
            public static Builder newBuilder() {
                return new Builder();
            }

            public Enums.DeviceType getDeviceType() {
                return en(10, Enums.DeviceType.values());
            }

            public Enums.DeviceOrientation getDeviceOrientation() {
                return en(11, Enums.DeviceOrientation.values());
            }

            public static final class Builder extends GeneratedMessageLite.Builder<DeviceInformation, Builder> {
                Builder() {
                    super(new DeviceInformation());
                }

                public Builder setMake(String v) { return set(1, v); }
                public Builder setModel(String v) { return set(2, v); }
                public Builder setApiLevel(String v) { return set(3, v); }
                public Builder setOsVersion(String v) { return set(4, v); }
                public Builder setNetworkType(Enums.NetworkType v) { return set(5, v); }
                public Builder setDisplayHeightPx(int v) { return set(6, v); }
                public Builder setDisplayWidthPx(int v) { return set(7, v); }
                public Builder setUserAgent(String v) { return set(8, v); }
                public Builder setLanguage(String v) { return set(9, v); }
                public Builder setDeviceType(Enums.DeviceType v) { return set(10, v); }
                public Builder setDeviceOrientation(Enums.DeviceOrientation v) { return set(11, v); }
            }
        }

        public static final class PlatformInformation extends GeneratedMessageLite<PlatformInformation, PlatformInformation.Builder> {
            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder extends GeneratedMessageLite.Builder<PlatformInformation, Builder> {
                Builder() {
                    super(new PlatformInformation());
                }

                public Builder setAndroidInformation(AndroidInformation v) { return set(1, v); }
            }

            public static final class AndroidInformation extends GeneratedMessageLite<AndroidInformation, AndroidInformation.Builder> {
                public static Builder newBuilder() {
                    return new Builder();
                }

                public static final class Builder extends GeneratedMessageLite.Builder<AndroidInformation, Builder> {
                    Builder() {
                        super(new AndroidInformation());
                    }

                    public Builder setUsesClearTextTraffic(boolean v) { return set(1, v); }
                }
            }
        }

        public static final class PrivacyInformation extends GeneratedMessageLite<PrivacyInformation, PrivacyInformation.Builder> {
            public static Builder newBuilder() {
                return new Builder();
            }

            public LawConsent getLawConsent() {
                return msg(1, new LawConsent());
            }

            public String getIfa() {
                return str(2);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<PrivacyInformation, Builder> {
                Builder() {
                    super(new PrivacyInformation());
                }

                public Builder setLawConsent(LawConsent v) { return set(1, v); }
                public Builder setIfa(String v) { return set(2, v); }
            }

            public static final class LawConsent extends GeneratedMessageLite<LawConsent, LawConsent.Builder> {
                public static Builder newBuilder() {
                    return new Builder();
                }

                public Enums.PermissionStatus getCcpa() { return en(1, Enums.PermissionStatus.values()); }
                public Enums.PermissionStatus getGdpr() { return en(2, Enums.PermissionStatus.values()); }
                public Enums.PermissionStatus getPiplSharingOutsideChina() { return en(4, Enums.PermissionStatus.values()); }

                public static final class Builder extends GeneratedMessageLite.Builder<LawConsent, Builder> {
                    Builder() {
                        super(new LawConsent());
                    }

                    public Builder setCcpa(Enums.PermissionStatus v) { return set(1, v); }
                    public Builder setGdpr(Enums.PermissionStatus v) { return set(2, v); }
                    public Builder setPiplPersonalization(Enums.PermissionStatus v) { return set(3, v); }
                    public Builder setPiplSharingOutsideChina(Enums.PermissionStatus v) { return set(4, v); }
                }
            }
        }
    }

    /** The waterfall for an ad unit; its fields are kept as read and written back unchanged. */
    public static final class ConfigurationResponse extends GeneratedMessageLite<ConfigurationResponse, ConfigurationResponse.Builder> {
        public static ConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new ConfigurationResponse(), data);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ConfigurationResponse, Builder> {
            Builder() {
                super(new ConfigurationResponse());
            }
        }
    }

    public static final class InitializationRequest extends GeneratedMessageLite<InitializationRequest, InitializationRequest.Builder> {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static InitializationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new InitializationRequest(), data);
        }

        public String getAppId() {
            return str(1);
        }

        public String getSessionId() {
            return str(3);
        }

        public PrivacyInformation getPrivacyInformation() {
            return msg(5, new PrivacyInformation());
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InitializationRequest, Builder> {
            Builder() {
                super(new InitializationRequest());
            }

            public Builder setAppId(String v) { return set(1, v); }
            public Builder setPlatform(Enums.Platform v) { return set(2, v); }
            public Builder setSessionId(String v) { return set(3, v); }
            public Builder setSdkVersion(String v) { return set(4, v); }
            public Builder setPrivacyInformation(PrivacyInformation v) { return set(5, v); }
            public Builder setInstallationId(String v) { return set(6, v); }
        }

        public static final class PrivacyInformation extends GeneratedMessageLite<PrivacyInformation, PrivacyInformation.Builder> {
            public static Builder newBuilder() {
                return new Builder();
            }

            public LawConsent getLawConsent() {
                return msg(1, new LawConsent());
            }

            public static final class Builder extends GeneratedMessageLite.Builder<PrivacyInformation, Builder> {
                Builder() {
                    super(new PrivacyInformation());
                }

                public Builder setLawConsent(LawConsent v) { return set(1, v); }
            }

            public static final class LawConsent extends GeneratedMessageLite<LawConsent, LawConsent.Builder> {
                public static Builder newBuilder() {
                    return new Builder();
                }

                public Enums.PermissionStatus getCcpa() { return en(1, Enums.PermissionStatus.values()); }
                public Enums.PermissionStatus getGdpr() { return en(2, Enums.PermissionStatus.values()); }

                public static final class Builder extends GeneratedMessageLite.Builder<LawConsent, Builder> {
                    Builder() {
                        super(new LawConsent());
                    }

                    public Builder setCcpa(Enums.PermissionStatus v) { return set(1, v); }
                    public Builder setGdpr(Enums.PermissionStatus v) { return set(2, v); }
                    public Builder setPiplPersonalization(Enums.PermissionStatus v) { return set(3, v); }
                    public Builder setPiplSharingOutsideChina(Enums.PermissionStatus v) { return set(4, v); }
                }
            }
        }
    }

    /** The SDK-wide settings; its fields are kept as read and written back unchanged. */
    public static final class InitializationResponse extends GeneratedMessageLite<InitializationResponse, InitializationResponse.Builder> {
        public static InitializationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new InitializationResponse(), data);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InitializationResponse, Builder> {
            Builder() {
                super(new InitializationResponse());
            }
        }
    }
}
