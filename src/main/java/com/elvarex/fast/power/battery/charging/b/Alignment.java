package com.elvarex.fast.power.battery.charging.b;

/**
* Horizontal alignment configuration for specific
* parts of a dialog.
* 
* The enum values are meant to parallel {@link android.view.Gravity}
*
*/
public enum  Alignment {
	/**
	 * Order carries no meaning. BaseDialog.toGravity switches on the names.
	 */
	LEFT,	// Gravity.LEFT
	CENTER,	// Gravity.CENTER
	RIGHT	// Gravity.RIGHT
}
