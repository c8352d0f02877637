/*
 * Advances the FeedDetails progress bar by one on each timer tick, and at 100 stops the timer and
 * replaces the countdown with the claim button.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {
   public final FeedDetails details;
   public final Timer timer;

   public ProgressTimerTask(FeedDetails details, Timer timer) {
      this.details = details;
      this.timer = timer;
   }

   public void run() {

     // TimerTask runs on the timer's own background thread, so the view updates are posted to the
     // UI thread.
     details.runOnUiThread(new Runnable() {
         @Override
         public void run() {
               details.binding.progressBar.setProgress(++details.progress);
             // Starting from 0 at the 60 ms period set by StartCountdownClickListener, 100 ticks
             // reach this point after about six seconds.
             if (details.progress == 100) {
                 timer.cancel();
                 details.binding.claimButton.setVisibility(View.VISIBLE);
                 details.binding.countdownView.setVisibility(View.GONE);

             }
         }

     });

   }
}
