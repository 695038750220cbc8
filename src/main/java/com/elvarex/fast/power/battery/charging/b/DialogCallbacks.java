package com.elvarex.fast.power.battery.charging.b;

 /**
 * Interface to define callbacks that are returned
 * from a press to the Confirm, Cancel or Neutral button.
 *
  */
public interface DialogCallbacks{

	/** Called when the Confirm button is pressed and the dialog closes. */
    void onConfirm();

	/** Called when the Cancel button is pressed and the dialog closes. */
    void onCancel();

	/** Called when the Neutral button is pressed and the dialog closes. */
    void onNeutral();
}
