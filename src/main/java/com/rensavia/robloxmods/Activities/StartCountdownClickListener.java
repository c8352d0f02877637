/*
 * Swaps the start button for the countdown view and starts a Timer that runs ProgressTimerTask at
 * once and then every 60 ms; the task is given the timer so it can cancel it at 100.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;

import java.util.Timer;

public final class StartCountdownClickListener implements View.OnClickListener {
    public final FeedDetails details;

    public StartCountdownClickListener(FeedDetails details) {
        this.details = details;
    }

    @Override public final void onClick(View view) {

        details.binding.startButton.setVisibility(View.GONE);
        details.binding.countdownView.setVisibility(View.VISIBLE);

        final Timer timer = new Timer();

        timer.schedule(new ProgressTimerTask(details,timer), 0,60);


    }
}
