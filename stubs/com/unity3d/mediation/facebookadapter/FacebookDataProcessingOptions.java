// Stand-in for the mediation SDK's Audience Network data-processing option arrays.
package com.unity3d.mediation.facebookadapter;

public final class FacebookDataProcessingOptions {
    /** Limited data use: the user refused the sale of their data. */
    public static final String[] LIMITED_DATA_USE = {"LDU"};
    /** No limits: the user gave consent. */
    public static final String[] NONE = {};

    private FacebookDataProcessingOptions() {
    }
}
