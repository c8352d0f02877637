// Stand-in for the mediation SDK's IronSourceConfig: app key, adapter name and the privacy values (null = unset).
package com.unity3d.mediation.ironsourceadapter.ironsource;

public class IronSourceConfig {
    public final String appKey;
    public final String adapterName;
    public final String consent;
    public final String doNotSell;

    public IronSourceConfig(String appKey, String adapterName, String consent, String doNotSell) {
        this.appKey = appKey;
        this.adapterName = adapterName;
        this.consent = consent;
        this.doNotSell = doNotSell;
    }
}
