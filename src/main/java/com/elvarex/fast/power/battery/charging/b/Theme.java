package com.elvarex.fast.power.battery.charging.b;

/**
 * The dialog theme customization enum.
 *
 * Enables easily selecting between a light or dark theme.
 *
 */
public enum Theme {
	/**
	 * CustomDialog picks LIGHT unless the builder's darkTheme flag is set.
	 */
	LIGHT,
	DARK
}
