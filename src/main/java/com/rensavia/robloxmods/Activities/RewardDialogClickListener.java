/*
 * Opens a full-screen, untitled dialog that offers a rewarded ad for unlocking a skin. Its Close
 * button gets a DismissDialogClickListener, and its WatchAd button gets a WatchAdClickListener,
 * which closes the dialog and shows the ad.
 */
package com.rensavia.robloxmods.Activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.rensavia.robloxmods.R;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final FeedDetails details;

    public RewardDialogClickListener(FeedDetails details) {
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(details);
        // The title feature has to be dropped before setContentView, because window features
        // cannot be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rewarddialog);
        Window window = dialog.getWindow();
        // Window settings come after setContentView: the dialog fills the screen, the default
        // dimming is cleared and the transparentwatchad color becomes the backdrop instead.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(details, R.color.transparentwatchad)));
        Button watchAdButton = dialog.findViewById(R.id.WatchAd);
        dialog.findViewById(R.id.Close).setOnClickListener(new DismissDialogClickListener(dialog));
        watchAdButton.setOnClickListener(new WatchAdClickListener(details, dialog));
        dialog.show();
    }
}
