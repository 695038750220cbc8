package com.elvarex.fast.power.battery.charging;

import android.support.v4.view.ViewPager;

/**
 * Keeps the tab strip in sync with the pager's page changes
 * and forwards them to the strip's delegate listener.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final PagerSlidingTabStrip strip;

    TabPageChangeListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageSelected(int position) {
        // tells the strip's delegate listener that a new page has been selected.
        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // updates the swipe indicator's location
        strip.currentPosition = position;
        strip.currentPositionOffset = positionOffset;
        // Scroll offset is the fraction swiped times the current tab's width. For example, 0.5 of
        // a 200px tab gives 100px.
        strip.scrollToChild(position, (int) (positionOffset * strip.tabsContainer.getChildAt(position)
                .getWidth()));
        // forces the tabstrip to re-draw
        strip.invalidate();
        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once the swipe settles, snap to the selected tab with no offset.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // gets the current selected page and updates the strip
            strip.scrollToChild(strip.pager.getCurrentItem(), 0);
        }

        // The delegate gets every state, idle included, after the strip has updated itself.
        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageScrollStateChanged(state);
        }
    }
}
