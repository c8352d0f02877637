// Stand-in for a shrunk constants holder (material.animation.i): Audience Network data-processing options.
package com.google.android.material.animation;

public final class i {
    /** Limited data use: the user refused the sale of their data. */
    public static final String[] a = {"LDU"};
    /** No limits: the user gave consent. */
    public static final String[] b = {};

    private i() {
    }
}
