/*
 * Builds the settings adapter against the application context. The first test checks each of the
 * five rows: its title, its Roboto Light font, its text colour and its background from the grass
 * theme, and that its check box is hidden. The second test sets the Notification preference and
 * appends a "Notification" row. It then checks that this row shows its check box ticked to match
 * the preference.
 */
package com.elvarex.fast.power.battery.charging.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.elvarex.fast.power.battery.charging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showsFiveRowsInRobotoLightOnTheGrassTheme() {
        SettingsAdapter adapter = new SettingsAdapter(context);
        ListView list = new ListView(context);
        // The rows' expected titles, in adapter order; "About Us" is at index 1.
        String[] titles = {"Feedback", "About Us", "Rate Us", "Share", "More apps"};
        // The grass theme array; Attributes gives each title its last entry as background.
        int[] grass = context.getResources().getIntArray(R.array.grass);
        assertEquals(5, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = adapter.getView(i, null, list);
            TextView title = row.findViewById(R.id.title_texts);
            assertEquals(titles[i], title.getText().toString());
            // Robolectric records the font asset's file name as the typeface's family name.
            assertEquals("Roboto-Light.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
            assertEquals(context.getColor(R.color.colorPrimary), title.getCurrentTextColor());
            assertEquals(grass[grass.length - 1], ((ColorDrawable) title.getBackground()).getColor());
            // Rows other than the notification row hide their check box.
            assertEquals(View.GONE, row.findViewById(R.id.checkbox_unchecked_enabled).getVisibility());
        }
    }

    @Test
    public void notificationRowShowsItsCheckboxTickedByThePreference() {
        // The preference is written and committed before the row is built, because the check box
        // takes its state from it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("Notification", true).commit();
        SettingsAdapter adapter = new SettingsAdapter(context);
        // Appending to the adapter's items makes the new row position 5, after the five default
        // rows.
        SettingsAdapter.items.add(new SettingItem("Notification", "", false, false, false));
        CheckBox box = adapter.getView(5, null, new ListView(context)).findViewById(R.id.checkbox_unchecked_enabled);
        assertEquals(View.VISIBLE, box.getVisibility());
        // The box is ticked because the preference is true.
        assertEquals(true, box.isChecked());
    }
}
