/*
 * Provides the check box class that a settings row shows, with the stock CheckBox behaviour
 * unchanged.
 */
package com.elvarex.fast.power.battery.charging.flatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * The check box of a settings row.
 */
public class FlatCheckBox extends CheckBox {

    public FlatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
