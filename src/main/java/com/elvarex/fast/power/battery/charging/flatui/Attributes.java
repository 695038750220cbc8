/*
 * Applies a colour theme to the one view it is bound to. A theme is an integer array resource
 * ordered from darkest to lightest, and setThemeColors uses only its last entry, as the view's
 * background.
 */
package com.elvarex.fast.power.battery.charging.flatui;

import android.content.res.Resources;
import android.view.View;

/**
 * Theme colours of a flat view. A theme is a colour array, darkest to lightest.
 */
public class Attributes {

    private final View view;

    public Attributes(View view) {
        this.view = view;
    }

    /**
     * Loads the theme's colours and gives the view the lightest as its background. The text keeps
     * the colour its caller set.
     */
    public void setThemeColors(int arrayRes, Resources resources) {
        int[] colors = resources.getIntArray(arrayRes);
        // The last entry is the lightest; an empty array makes this index -1 and throws.
        view.setBackgroundColor(colors[colors.length - 1]);
    }
}
