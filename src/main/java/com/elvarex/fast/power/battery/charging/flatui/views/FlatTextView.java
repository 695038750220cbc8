/*
 * Provides a TextView that carries an Attributes bound to itself, so that callers can set the
 * view's theme colours through getAttributes.
 */
package com.elvarex.fast.power.battery.charging.flatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvarex.fast.power.battery.charging.flatui.Attributes;

/**
 * A TextView whose theme colours are set through its {@link Attributes}.
 */
public class FlatTextView extends TextView {

    /**
     * Bound to this view when it is constructed, so setThemeColors on it always recolours this
     * text view and no other.
     */
    private final Attributes attributes = new Attributes(this);

    public FlatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
