package com.elvarex.fast.power.battery.charging;

import android.view.View;

/**
 * Listens for when Tab buttons are pressed.
 * Switches the pager to the page of the pressed tab.
 */
class TabClickListener implements View.OnClickListener {

    /**
     * Keeps the strip so a click can reach its pager. The position is fixed when the listener is
     * built, one listener per tab.
     */
    final PagerSlidingTabStrip strip;
    final int position;

    TabClickListener(PagerSlidingTabStrip strip, int pos) {
        this.strip = strip;
        // position of the button that has been pressed
        position = pos;
    }

    @Override
    public void onClick(View v) {
        // tells the pager to update its current page
        strip.pager.setCurrentItem(position);
    }

}
