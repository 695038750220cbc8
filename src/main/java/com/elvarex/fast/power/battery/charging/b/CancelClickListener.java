/*
 * Handles the Cancel button: it calls onCancel on the dialog's callbacks when they are set, then
 * dismisses the dialog.
 */
package com.elvarex.fast.power.battery.charging.b;

import android.view.View;

/**
 * Listens for when the Cancel button is pressed.
 *
 */
class CancelClickListener implements View.OnClickListener{
    final CustomDialog dialog;
    CancelClickListener(CustomDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.callbacks != null){
            dialog.callbacks.onCancel();
        }
        // Runs whether or not callbacks exist, and after onCancel returns.
        dialog.dismiss();
    }
}
