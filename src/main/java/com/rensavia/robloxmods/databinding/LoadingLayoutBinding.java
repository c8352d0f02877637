/*
 * Holds references to the views of a loading screen: two alternate layouts, a linear progress
 * indicator and an action button, all under one root layout.
 */
package com.rensavia.robloxmods.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LoadingLayoutBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final LinearProgressIndicator progressIndicator;
    public final Button actionButton;
    /**
     * Stores the given references as they are, with no null checks.
     */
    public LoadingLayoutBinding(RelativeLayout rootView, RelativeLayout firstLayout, RelativeLayout secondLayout, LinearProgressIndicator progressIndicator, TextView errorMessage, Button actionButton, ImageView imageView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.progressIndicator = progressIndicator;
        this.actionButton = actionButton;
    }
}
