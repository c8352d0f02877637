/*
 * Immutable value pairing a MediationAdapter with two version strings, one for the adapter and one
 * for the network SDK. equals, hashCode and toString cover all three fields. The constructor
 * null-checks both version strings but not the network.
 */
package com.unity3d.mediation.mediationadapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that stores the ad network and the versions of its adapter and of its SDK
 */
public final class AdapterSummary {
    public final MediationAdapter adNetwork;
    public final String adapterSdkVersion;
    public final String adNetworkSdkVersion;

    public AdapterSummary(MediationAdapter adNetwork, String adapterSDKVersion,
            String adNetworkSDKVersion) {
        Intrinsics.checkNotNullParameter(adapterSDKVersion, "adapterSDKVersion");
        Intrinsics.checkNotNullParameter(adNetworkSDKVersion, "adNetworkSDKVersion");

        this.adNetwork = adNetwork;
        this.adapterSdkVersion = adapterSDKVersion;
        this.adNetworkSdkVersion = adNetworkSDKVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdapterSummary)) return false;

        final AdapterSummary that = (AdapterSummary) other;
        // The network is compared by reference with !=, not with equals.
        if (this.adNetwork != that.adNetwork) return false;
        if (!Intrinsics.areEqual(this.adapterSdkVersion, that.adapterSdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adNetworkSdkVersion, that.adNetworkSdkVersion)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computed as (network*31 + adapterVersion)*31 + networkVersion, each term being that
        // field's hashCode; hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026. adNetwork must be
        // non-null here because its hashCode is called directly.
        int hashCode = adNetwork.hashCode() * 31;
        hashCode = (hashCode + adapterSdkVersion.hashCode()) * 31;
        return adNetworkSdkVersion.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        // The labels use the constructor's parameter spellings (adapterSDKVersion,
        // adNetworkSDKVersion), not the field names.
        StringBuilder builder = new StringBuilder("AdapterSummary(adNetwork=");
        builder.append(adNetwork)
                .append(", adapterSDKVersion=")
                .append(adapterSdkVersion)
                .append(", adNetworkSDKVersion=")
                .append(adNetworkSdkVersion)
                .append(')');
        return builder.toString();
    }
}
