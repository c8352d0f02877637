// Stand-in for the mediation SDK's DeviceInfo: a device snapshot. The three kinds are int-coded enums
// (ordinal + 1, 0 = none): connectivity 1 cellular, 2 wifi, 3 none; type 1 phone, 2 tablet, 3 tv;
// screen orientation 1 landscape, 2 portrait, 3 other (0 = not determined).
package com.unity3d.mediation.deviceinfo;

import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents$DiagnosticsEvent;

public class DeviceInfo {
    public final String make;
    public final String model;
    public final int apiLevel;
    public final String osVersion;
    public final int deviceConnectivityType;
    public final int displayHeightPx;
    public final int displayWidthPx;
    public final String userAgent;
    public final String language;
    public final int deviceType;
    public final int deviceScreenOrientation;

    public DeviceInfo(String make, String model, int apiLevel, String osVersion, int deviceConnectivityType,
            int displayHeightPx, int displayWidthPx, String userAgent, String language, int deviceType,
            int deviceScreenOrientation) {
        this.make = make;
        this.model = model;
        this.apiLevel = apiLevel;
        this.osVersion = osVersion;
        this.deviceConnectivityType = deviceConnectivityType;
        this.displayHeightPx = displayHeightPx;
        this.displayWidthPx = displayWidthPx;
        this.userAgent = userAgent;
        this.language = language;
        this.deviceType = deviceType;
        this.deviceScreenOrientation = deviceScreenOrientation;
    }

    /** The device part of a diagnostic event. */
    public DiagnosticEvents$DiagnosticsEvent.DeviceInfo toProto() {
        return DiagnosticEvents$DiagnosticsEvent.DeviceInfo.newBuilder().setMake(make).setModel(model)
                .setApiLevel(apiLevel).setScreenHeight(displayHeightPx).setScreenWidth(displayWidthPx)
                .setLanguage(language).build();
    }
}
