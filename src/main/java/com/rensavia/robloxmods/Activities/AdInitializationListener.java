/*
 * Receives the Mobile Ads SDK's initialization-complete callback and ignores the status, so
 * initialization starts with no follow-up work.
 */
package com.rensavia.robloxmods.Activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitializationListener implements OnInitializationCompleteListener {
   /**
    * One shared stateless instance, which MainResponseCallback passes to MobileAds.initialize.
    */
   public static final AdInitializationListener INSTANCE = new AdInitializationListener();

   public AdInitializationListener() {
   }

   public final void onInitializationComplete(InitializationStatus status) {
   }
}
