/*
 * Serves a fixed array of ready-made views as pager pages, and gives each page the icon at the
 * same index for the tab strip. Pages are added to the container when requested and removed again
 * when the pager drops them.
 */
package com.elvarex.fast.power.battery.charging;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The pager's pages, given as views, each with its tab's icon.
 */
class PagesAdapter extends PagerAdapter implements PageIconProvider {

    /**
     * This array and icons are parallel: entry i of each belongs to page i.
     */
    private final View[] pages;
    private final int[] icons;

    PagesAdapter(View[] pages, int[] icons) {
        this.pages = pages;
        this.icons = icons;
    }

    @Override
    public int getIconResId(int index) {
        // An icons array shorter than pages makes this throw ArrayIndexOutOfBoundsException.
        return icons[index];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is added each time, so it must be removed by destroyItem before
        // the pager asks for it again.
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough to match
        // them.
        return view == object;
    }
}
