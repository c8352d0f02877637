/*
 * Click listener that makes a view act like the system back key on a GuideDetails screen, by
 * calling its onBackPressed.
 */
package com.rensavia.robloxmods.Activities;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {
   public final GuideDetails activity;

   public BackButtonClickListener(GuideDetails activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      this.activity.onBackPressed();
   }
}
