/*
 * Builds the launcher screen: a spinning wheel and a settings list are made in code, handed to the
 * pager as its two pages, and the tab strip is joined to that pager. The activity listens for taps
 * on the settings list and opens the about dialog for the "About Us" row only.
 */
package com.elvarex.fast.power.battery.charging;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvarex.fast.power.battery.charging.a.SettingsAdapter;
import com.elvarex.fast.power.battery.charging.b.DialogBuilder;

/**
 * The launcher: a tab strip over a pager with the spinning wheel and the settings list.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Made in code with no attributes, so the wheel takes only the stroke and colours its
        // constructor sets, and it starts turning before it is shown.
        ProgressWheel wheel = new ProgressWheel(this, null);
        wheel.spin();
        ListView settings = new ListView(this);
        settings.setAdapter(new SettingsAdapter(this));
        settings.setOnItemClickListener(this);

        ViewPager pager = findViewById(R.id.pager);
        // The icon array is read by index alongside the page array, so its order must match the
        // pages: wheel first, settings second.
        pager.setAdapter(new PagesAdapter(new View[]{wheel, settings},
                new int[]{R.drawable.ic_wheel, R.drawable.ic_settings}));
        ((PagerSlidingTabStrip) findViewById(R.id.tabs)).setViewPager(pager);
    }

    /**
     * Only "About Us" has an action: it shows the about dialog.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is matched by its localized title rather than its position, so reordering the
        // list does not change which row opens the dialog.
        String title = ((SettingsAdapter) parent.getAdapter()).getSettingItem(position).title;
        if (title.equals(getString(R.string.AboutUs))) {
            new DialogBuilder(this, R.string.AboutUs, R.string.ok)
                    .setContent(getString(R.string.about_text)).build().show();
        }
    }
}
