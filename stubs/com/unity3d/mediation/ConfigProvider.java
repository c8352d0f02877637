// Stand-in for the mediation SDK's ConfigProvider: where the SDK's services are (HostUrlHolder).
package com.unity3d.mediation;

public interface ConfigProvider {
    enum HostUrlType { INSTANTIATION, DIAGNOSTICS }
}
