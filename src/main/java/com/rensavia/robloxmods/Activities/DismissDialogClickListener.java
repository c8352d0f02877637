/*
 * A click handler that dismisses the dialog it was given, whichever view it is attached to.
 */
package com.rensavia.robloxmods.Activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the reward dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
