/*
 * Starts the real launcher activity under Robolectric and checks its two icon tabs, the spinning
 * wheel, and switching to the settings page by tapping a tab. It then taps the "About Us" row,
 * checks the dialog's title, text and confirm label, and checks that confirming closes the dialog.
 */
package com.elvarex.fast.power.battery.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The pager's child order need not follow page order, so the page is found by its type
     * instead. Fails the test if no child has that type.
     */
    private static <T extends View> T page(ViewPager pager, Class<T> type) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (type.isInstance(pager.getChildAt(i))) {
                return type.cast(pager.getChildAt(i));
            }
        }
        throw new AssertionError("no page of " + type);
    }

    @Test
    public void startsWithTabsWheelAndSettingsAndAboutUsShowsTheDialog() {
        // setup drives the activity through create, start and resume, so onCreate has already
        // built the tabs and pages.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerSlidingTabStrip strip = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.pager);

        assertEquals(2, strip.tabsContainer.getChildCount());
        assertEquals(R.drawable.ic_wheel,
                shadowOf(((ImageButton) strip.tabsContainer.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_settings,
                shadowOf(((ImageButton) strip.tabsContainer.getChildAt(1)).getDrawable()).getCreatedFromResId());
        // spin ran in onCreate, so the flag is already true before any step has run.
        assertTrue(page(pager, ProgressWheel.class).spinning);

        strip.tabsContainer.getChildAt(1).performClick();
        // Runs the main looper for a second so the pager's smooth scroll to page 1 can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        ListView settings = page(pager, ListView.class);
        // Counts the list's child views, which are the five settings rows.
        assertEquals(5, settings.getChildCount());

        // Position 1 is the "About Us" row, the only row with an action.
        settings.performItemClick(settings.getChildAt(1), 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Us", ((TextView) dialog.findViewById(R.id.dialog_custom_title)).getText().toString());
        assertEquals(activity.getString(R.string.about_text),
                ((TextView) dialog.findViewById(R.id.dialog_custom_content)).getText().toString());
        TextView ok = dialog.findViewById(R.id.dialog_custom_confirm);
        assertEquals("OK", ok.getText().toString());

        ok.performClick();
        // Tapping confirm dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
