// Stand-in for the mediation SDK's generated instantiation-service enums (protocol messages; numbers are ours,
// number = ordinal).
package com.unity3d.mediation.instantiationservice.v1.proto;

public final class Enums {
    private Enums() {
    }

    public enum PermissionStatus { PERMISSION_STATUS_UNKNOWN, PERMISSION_STATUS_GIVEN, PERMISSION_STATUS_REFUSED }

    public enum Platform { PLATFORM_UNKNOWN, ANDROID }

    public enum NetworkType { NETWORK_TYPE_UNKNOWN, NETWORK_TYPE_CELLULAR, NETWORK_TYPE_WIFI }

    public enum DeviceType { DEVICE_TYPE_UNKNOWN, DEVICE_TYPE_PHONE, DEVICE_TYPE_TABLET, DEVICE_TYPE_TV }

    public enum DeviceOrientation { UNKNOWN_ORIENTATION, LANDSCAPE, PORTRAIT }

    public enum UsageType { }
}
