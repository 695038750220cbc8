/*
 * Builds CustomDialog through DialogBuilder with the "About Us" title and fixed content, then
 * inspects the shown dialog's views. The tests cover the default light theme with a single confirm
 * button, the switch to stacked buttons when the confirm label is wide, and the dark theme with
 * cancel and neutral buttons. Each test checks that tapping a button dismisses the dialog.
 */
package com.elvarex.fast.power.battery.charging.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elvarex.fast.power.battery.charging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics measure label widths as on a device, and the stacking rule depends on those
 * widths.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomDialogTest {

    /**
     * Every dialog here shares the title and content; only the confirm label changes between
     * tests.
     */
    private DialogBuilder builder(int confirmRes) {
        return new DialogBuilder(RuntimeEnvironment.getApplication(), R.string.AboutUs, confirmRes)
                .setContent("Charging fast");
    }

    private static String text(CustomDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int visibility(CustomDialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void showsTitleContentAndConfirmAndDismissesOnConfirm() {
        CustomDialog dialog = builder(R.string.ok).build();
        final boolean[] confirmed = {false};
        // The callbacks are set on the built dialog before show, so the confirm tap below can
        // record that it fired.
        dialog.callbacks = new DialogCallbacks() {
            public void onConfirm() { confirmed[0] = true; }
            public void onCancel() { }
            public void onNeutral() { }
        };
        dialog.show();

        assertEquals("About Us", text(dialog, R.id.dialog_custom_title));
        assertEquals("Charging fast", text(dialog, R.id.dialog_custom_content));
        assertEquals("OK", text(dialog, R.id.dialog_custom_confirm));
        // No cancel or neutral text was given, so those buttons are hidden and only the
        // side-by-side row is shown.
        assertEquals(View.GONE, visibility(dialog, R.id.dialog_custom_cancel));
        assertEquals(View.GONE, visibility(dialog, R.id.dialog_custom_neotral));
        assertEquals(View.GONE, visibility(dialog, R.id.dialog_custom_stacked_buttons));
        // The builder uses the light theme when darkTheme is left false.
        assertEquals(Color.parseColor(LightColors.TITLE.color),
                ((TextView) dialog.findViewById(R.id.dialog_custom_title)).getCurrentTextColor());

        dialog.findViewById(R.id.dialog_custom_confirm).performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stacksButtonsWhenTheConfirmLabelIsWiderThan56dp() {
        // The long about text used as the confirm label is wider than 56dp, which makes the dialog
        // stack its buttons.
        CustomDialog dialog = builder(R.string.about_text).build();
        dialog.show();
        assertEquals(View.GONE, visibility(dialog, R.id.dialog_custom_alongside_buttons));
        assertEquals(View.VISIBLE, visibility(dialog, R.id.dialog_custom_stacked_buttons));
        assertEquals(View.VISIBLE, visibility(dialog, R.id.dialog_custom_confirm_stacked));
        // With no cancel text, the stacked cancel button stays hidden.
        assertEquals(View.GONE, visibility(dialog, R.id.dialog_custom_cancel_stacked));

        dialog.findViewById(R.id.dialog_custom_confirm_stacked).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void darkThemeShowsCancelAndNeutralInLightColours() {
        DialogBuilder builder = builder(R.string.ok);
        builder.darkTheme = true;
        builder.cancelText = "No";
        builder.neutralText = "Later";
        CustomDialog dialog = builder.build();
        dialog.show();
        assertEquals(Color.parseColor(DarkColors.TITLE.color),
                ((TextView) dialog.findViewById(R.id.dialog_custom_title)).getCurrentTextColor());
        // The cancel text "No" is shown upper-cased.
        assertEquals("NO", text(dialog, R.id.dialog_custom_cancel));
        // The dark theme colours the neutral button with its BUTTON colour.
        assertEquals(Color.parseColor(DarkColors.BUTTON.color),
                ((TextView) dialog.findViewById(R.id.dialog_custom_neotral)).getCurrentTextColor());

        dialog.findViewById(R.id.dialog_custom_neotral).performClick();
        // A neutral tap dismisses the dialog, just as confirm does.
        assertFalse(dialog.isShowing());
    }
}
