/*
 * Looks up, once, every view FeedDetails needs from the inflated root and keeps them in final
 * fields. The root becomes FeedDetails' content view. The listeners reach the buttons, the
 * countdown view and the progress bar through FeedDetails.binding.
 */
package com.rensavia.robloxmods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavia.robloxmods.R;

/**
 * The views of activity_feed_details that FeedDetails and its listeners use.
 */
public final class ActivityFeedDetailsBinding {
    public final RelativeLayout rootView;
    public final ImageView skinImage;
    public final TextView skinName;
    public final TextView skinUserName;
    public final ImageView favoriteButton;
    public final Button watchAdButton;
    public final Button startButton;
    public final Button claimButton;
    public final View countdownView;
    public final ProgressBar progressBar;

    /**
     * findViewById returns null for an id the layout lacks, so a missing view shows up only when
     * its field is used.
     */
    public ActivityFeedDetailsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.skinImage = rootView.findViewById(R.id.skinImage);
        this.skinName = rootView.findViewById(R.id.skinName);
        this.skinUserName = rootView.findViewById(R.id.skinUserName);
        this.favoriteButton = rootView.findViewById(R.id.favoriteButton);
        this.watchAdButton = rootView.findViewById(R.id.watchAdButton);
        this.startButton = rootView.findViewById(R.id.startButton);
        this.claimButton = rootView.findViewById(R.id.claimButton);
        this.countdownView = rootView.findViewById(R.id.countdownView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }
}
