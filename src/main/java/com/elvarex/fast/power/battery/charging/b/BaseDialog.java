package com.elvarex.fast.power.battery.charging.b;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

/**
 * Base class that provides functionality for the specific dialog implementations.
 *
 */
public abstract class BaseDialog extends AlertDialog {
	BaseDialog(Context context){
        super(context);
    }


    /**
     * Maps an alignment to the matching {@link Gravity} constant,
     * allowing the gravity and alignment enums to be used
     * interchangeably. Defaults to gravity.LEFT.
     */
    static int toGravity(Alignment alignment){
        // Starts at LEFT so an alignment not matched below still yields a valid gravity.
        int gravity = Gravity.LEFT;
        // A null alignment throws NullPointerException here.
        switch(alignment){
            case CENTER:
                gravity = Gravity.CENTER;
                break;
            case LEFT:
                gravity = Gravity.LEFT;
                break;
            case RIGHT:
                gravity = Gravity.RIGHT;
                break;
        }
        return gravity;
    }
}
