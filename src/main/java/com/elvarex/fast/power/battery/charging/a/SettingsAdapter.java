/*
 * Backs a settings list. The constructor gets the default shared preferences, the notification
 * service and an inflater, then fills the item list with five rows. getView inflates a row only
 * when none is recycled and sets its title. It shows the checkbox only for a row titled
 * "notification", with the checkbox state read from the "Notification" preference. The item list
 * is static, so every adapter instance reads and rewrites the same list.
 */
package com.elvarex.fast.power.battery.charging.a;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elvarex.fast.power.battery.charging.R;
import com.elvarex.fast.power.battery.charging.flatui.views.FlatCheckBox;
import com.elvarex.fast.power.battery.charging.flatui.views.FlatTextView;

import java.util.ArrayList;

public class SettingsAdapter extends ArrayAdapter {
        public static NotificationManager notificationManager;
        private static int defaultIndex = 1;
        Context context;
        public static ArrayList items = new ArrayList();
        LayoutInflater inflater;
        SharedPreferences prefs;
        SharedPreferences.Editor prefsEditor;
        //Fonts
        private Typeface lightFont;
        private Typeface regularFont;

        public SettingsAdapter(Context context) {
            super(context, 0);
            this.context = context;
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefsEditor = prefs.edit();
            // This field is static, so it holds the manager from whichever adapter was constructed
            // last.
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            inflater = LayoutInflater.from(context);
            // Runs last, after context is set, because the row titles are read from string
            // resources.
            loadItems();
        }

        public SettingItem getSettingItem(int position) {
            return (SettingItem) items.get(position);
        }

        public void loadItems() {
            // Clearing first keeps repeated calls from duplicating rows, and because the list is
            // shared this also resets it for any other adapter.
            items.clear();
            items.add(new SettingItem(context.getString(R.string.Feedback), "", false, false, false));
            items.add(new SettingItem(context.getString(R.string.AboutUs), "", false, false, false));
            items.add(new SettingItem(context.getString(R.string.Rate_Us), "", false, false, false));
            items.add(new SettingItem(context.getString(R.string.Share), "", false, false, false));
            items.add(new SettingItem(context.getString(R.string.more_apps), "", false, false, false));
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return getSettingItem(position);
        }

        public long getItemId(int position) {
            // Every row reports id 0, so ids do not tell rows apart.
            return 0;
        }

        public View getView(int position, View theView, ViewGroup parent) {
            // A recycled row is reused as is, so every field below must be set again on each call.
            if (theView == null)
                theView = inflater.inflate(R.layout.setting_item, null);
            FlatTextView txt = theView.findViewById(R.id.title_texts);
            FlatCheckBox checkBox = theView.findViewById(R.id.checkbox_unchecked_enabled);
            // Defaults to unchecked when the preference has never been written.
            checkBox.setChecked(prefs.getBoolean("Notification",false));

            lightFont = Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
            regularFont = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
            txt.setTypeface(lightFont);
            txt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            SettingItem item = getSettingItem(position);
            txt.setText(item.title);
            // The match ignores case, so "Notification" also shows the checkbox; every other row
            // hides it with GONE, so it takes no space.
            if (item.title.equalsIgnoreCase("notification"))
                checkBox.setVisibility(View.VISIBLE);
            else
                checkBox.setVisibility(View.GONE);
            txt.getAttributes().setThemeColors(R.array.grass,context.getResources());

            return theView;
        }


    }
