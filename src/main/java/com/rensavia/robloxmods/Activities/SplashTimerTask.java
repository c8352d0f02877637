/*
 * Drives the MainActivity splash progress indicator one step per timer tick on the UI thread. At
 * 100 it cancels the timer and passes an intent for FragmentHolder to the interstitial helper of
 * the network named by the splash setting in AdManager.ads.
 */
package com.rensavia.robloxmods.Activities;

import android.content.Intent;

import com.rensavia.robloxmods.Api.AdManager;

import java.util.Timer;
import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
   public final Timer timer;
   public final MainActivity activity;

   public SplashTimerTask(MainActivity activity , Timer timer) {
      this.activity = activity;
      this.timer = timer;
   }

   public  void run() {
      this.activity.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            activity.progress++;
            activity.binding.progressIndicator.setProgress(activity.progress);
            // Only exactly 100 ends the splash, and it happens once because the timer is cancelled
            // right here.
            if (activity.progress == 100) {
               timer.cancel();
               Intent intent = new Intent(activity, FragmentHolder.class);
               // The flag asks Android to skip the transition animation for whichever launch uses
               // this intent.
               intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                  // An unrecognized value falls to default, where nothing here starts
                  // FragmentHolder.
                  switch (AdManager.ads.getSplashInterstitial()) {
                     case "max":
                           MainActivity.showMaxInterstitial(activity, intent);
                           break;

                     case "fan":
                           MainActivity.launcher.showInterstitial(activity, intent);
                           break;

                     case "iron":
                           MainActivity.showIronInterstitial(activity, intent);
                           break;

                     case "admob":
                           MainActivity.showAdmobInterstitial(activity, intent);
                           break;

                     default:
                           break;
               }

            }
         }
      });
   }
}
