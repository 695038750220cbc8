/*
 * Animates a ProgressWheel with messages that re-post themselves: every message redraws the wheel,
 * and once spinning turns false no next message is queued, so the loop stops.
 */
package com.elvarex.fast.power.battery.charging;

import android.os.Handler;
import android.os.Message;

class SpinHandler extends Handler {

	final ProgressWheel wheel;

	SpinHandler(ProgressWheel progressWheel) {
		wheel = progressWheel;
	}

	@Override
	public void handleMessage(Message msg) {
		wheel.invalidate();
		// advance the wheel and schedule the next step while spinning
		if (wheel.spinning) {
			wheel.progress += wheel.spinSpeed;
			if (wheel.progress > 360) {
				// For example, progress 358 plus a speed of 5 gives 363, which resets to 0 rather
				// than wrapping to 3.
				wheel.progress = 0;
			}
			wheel.spinHandler.sendEmptyMessageDelayed(0, wheel.delayMillis);
		}
	}
}
