// Stand-in for the Audience Network SDK's AdSettings (not the real SDK): the data-processing options in force.
package com.facebook.ads;

public final class AdSettings {
    /** The options last set, null until set ("LDU" = limited data use). */
    public static volatile String[] dataProcessingOptions;

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options.clone();
    }
}
