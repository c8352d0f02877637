/*
 * Restarts MainActivity by finishing it and relaunching it with its own intent;
 * overridePendingTransition(0, 0) after each call suppresses the close and open animations.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;

public final class RestartClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public RestartClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      activity.finish();
      activity.overridePendingTransition(0, 0);
      activity.startActivity(activity.getIntent());
      activity.overridePendingTransition(0, 0);
   }
}
