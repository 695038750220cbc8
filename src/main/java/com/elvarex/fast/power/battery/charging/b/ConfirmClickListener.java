/*
 * Handles the Confirm button: it calls onConfirm on the dialog's callbacks when they are set, then
 * dismisses the dialog.
 */
package com.elvarex.fast.power.battery.charging.b;

import android.view.View;

/**
 * Listens for when the Confirm button is pressed.
 *
 */
class ConfirmClickListener implements View.OnClickListener{
    final CustomDialog dialog;
    ConfirmClickListener(CustomDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.callbacks != null){
            dialog.callbacks.onConfirm();
        }
        // Runs whether or not callbacks exist, and after onConfirm returns.
        dialog.dismiss();
    }
}
