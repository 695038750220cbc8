/*
 * Holds the three text colours, as hex strings, for the light dialog theme.
 */
package com.elvarex.fast.power.battery.charging.b;

/**
 * Text colours of the light dialog theme: dark, to read on a light background.
 */
public enum LightColors {
	TITLE("#212121"),
	CONTENT("#616161"),
	BUTTON("#2E7D32");

	public final String color;

	LightColors(String color) {
		this.color = color;
	}
}
