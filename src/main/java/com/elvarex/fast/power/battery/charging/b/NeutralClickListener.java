package com.elvarex.fast.power.battery.charging.b;

import android.view.View;

/**
* Listens for when the Neutral button is pressed.
* 
*
*/
class NeutralClickListener implements View.OnClickListener{
	final CustomDialog dialog;
	NeutralClickListener(CustomDialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// The callback is optional. The dialog always dismisses afterwards.
		if(dialog.callbacks != null){
			dialog.callbacks.onNeutral();
		}
		dialog.dismiss();
	}
}
