package com.elvarex.fast.power.battery.charging.b;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Generates a {@link CustomDialog} from specified parameters.
 */
public class DialogBuilder {

    /**
     * Background drawable for the confirm button.
     */
    Drawable background;
    /**
     * These are final because they are required by the constructor.
     */
    final String titleText;
    final String confirmText;
    final Context context;
    /**
     * Optional texts default to "" so their views start hidden.
     */
    String contentText = "";
    String cancelText = "";
    String neutralText = "";
    /**
     * 0 means no custom color, and CustomDialog then uses the theme's color.
     */
    int confirmColor = 0;
    int buttonColor = 0;
    int titleColor = 0;
    int contentColor = 0;

    /**
     * Sizes are in sp. bindViews applies them with COMPLEX_UNIT_SP.
     */
    int titleSize = 22;
    int contentSize = 18;
    int buttonSize = 14;

    Alignment titleAlignment = Alignment.LEFT;
    Alignment contentAlignment = Alignment.LEFT;
    Alignment buttonAlignment = Alignment.RIGHT;

    boolean darkTheme = false;

    Typeface typeface;
    boolean reverseButtons = false;

    /**
     * Creates a new instance of a Builder for {@link CustomDialog}.
     *
     * @param context     The context for displaying the dialog.
     * @param titleRes    The string resource for the desired title.
     * @param confirmRes The string resource for the desired action button text.
     */
    public DialogBuilder(Context context, int titleRes, int confirmRes) {
        this.context = context;
        titleText = this.context.getString(titleRes);
        confirmText = this.context.getString(confirmRes);
        // Every builder loads this typeface, so the dialog never gets a null typeface unless
        // loading fails.
        typeface = Typeface.createFromAsset(this.context.getResources().getAssets(), "Roboto-Light.ttf");
    }

    /**
     * Builds a {@link CustomDialog} from the provided
     * configuration parameters.
     */
    public CustomDialog build() {
        return new CustomDialog(this);
    }

    public DialogBuilder setContent(String s) {
        // A null here makes bindViews throw, since it calls equals on each text.
        contentText = s;
        return this;
    }

}
