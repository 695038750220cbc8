/*
 * Checks the tab strip against a ten-page PagesAdapter: one icon tab per page, a tab tap that
 * switches pages, and an indicator and scroll position that follow the pager's smooth scroll. It
 * also checks that events reach the delegate listener. A second test checks that an adapter
 * without icons gets text tabs showing the page titles.
 */
package com.elvarex.fast.power.battery.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerSlidingTabStripTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void tabsShowIconsSwitchPagesAndFollowTheScroll() {
        // Ten pages are enough to make the tab row wider than the strip, so it has to scroll.
        View[] pages = new View[10];
        int[] icons = new int[10];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new View(activity);
            // Alternates the icons so that an odd tab can be told from an even one; tab 1 should
            // show the settings icon.
            icons[i] = i % 2 == 0 ? R.drawable.ic_wheel : R.drawable.ic_settings;
        }
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagesAdapter(pages, icons));
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity, null);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Gives the strip a fixed height of 48 px above the pager.
        root.addView(strip, LinearLayout.LayoutParams.MATCH_PARENT, 48);
        root.addView(pager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        activity.setContentView(root);
        // The strip is joined to the pager before the listener is set, so the listener is stored
        // as the delegate and does not replace the strip's own.
        strip.setViewPager(pager);
        final List<String> events = new ArrayList<>();
        strip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                events.add("scrolled " + position);
            }
            public void onPageSelected(int position) {
                events.add("selected " + position);
            }
            public void onPageScrollStateChanged(int state) {
                events.add("state " + state);
            }
        });
        // Lets layout pass, so the tabs have positions before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(10, strip.tabsContainer.getChildCount());
        assertEquals(R.drawable.ic_settings,
                shadowOf(((ImageButton) strip.tabsContainer.getChildAt(1)).getDrawable()).getCreatedFromResId());

        // Clicking tab 6 makes page 6 the pager's current item at once, even though the scroll to
        // it is still under way.
        strip.tabsContainer.getChildAt(6).performClick();
        assertEquals(6, pager.getCurrentItem());
        // The pager's smooth scroll advances as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // Lets the smooth scroll run part of the way, so the offset checked next is still between
        // pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        root.draw(canvas);
        // Mid-scroll, the fraction swiped toward the next page is above 0 and the strip has
        // scrolled right.
        assertTrue(strip.currentPositionOffset > 0f);
        assertTrue(strip.getScrollX() > 0);
        // The delegate is handed the pager's scroll events for the page under the indicator.
        assertTrue(events.toString(), events.contains("scrolled " + strip.currentPosition));

        // A further second lets the scroll reach page 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(canvas);
        root.draw(canvas);
        assertTrue(events.toString(), events.contains("selected 6"));
        // The last event is the idle scroll state, whose ViewPager constant is 0.
        assertEquals("state 0", events.get(events.size() - 1));
        assertEquals(6, strip.currentPosition);
        // At rest, the indicator sits wholly under tab 6 with no fraction left.
        assertEquals(0f, strip.currentPositionOffset, 0f);
        // Tab 6 lies past the end, so the strip rests at its last scroll position.
        assertEquals(strip.tabsContainer.getWidth() - strip.getWidth(), strip.getScrollX());
    }

    @Test
    public void adapterWithoutIconsGetsTitledTabs() {
        // An adapter that is not a PageIconProvider, so setViewPager builds text tabs from
        // getPageTitle.
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 2;
            }
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
            public CharSequence getPageTitle(int position) {
                return "Page " + position;
            }
        });
        PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity, null);
        strip.setViewPager(pager);
        assertEquals("Page 1", ((TextView) strip.tabsContainer.getChildAt(1)).getText().toString());
    }
}
