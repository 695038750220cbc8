/*
 * Holds the three text colours, as hex strings, for the dark dialog theme.
 */
package com.elvarex.fast.power.battery.charging.b;

/**
 * Text colours of the dark dialog theme: light, to read on a dark background.
 */
public enum DarkColors {
	TITLE("#FFFFFF"),
	CONTENT("#BDBDBD"),
	BUTTON("#A5D6A7");

	public final String color;

	DarkColors(String color) {
		this.color = color;
	}
}
