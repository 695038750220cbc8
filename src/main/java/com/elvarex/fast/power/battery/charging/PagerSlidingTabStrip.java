/*
 * Draws a horizontal row of tabs over a ViewPager and keeps the two in step. setViewPager must run
 * after the pager has its adapter; it builds one tab per page and takes over the pager's
 * page-change listener. Other listeners are handed on through setOnPageChangeListener. The current
 * page and the fraction swiped toward the next one decide where onDraw paints the indicator.
 */
package com.elvarex.fast.power.battery.charging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs, one per page of a {@link ViewPager}, with an indicator under the
 * current tab. {@link TabClickListener} and {@link TabPageChangeListener} keep the two in step.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    ViewPager pager;
    /**
     * The pager's own listener is the strip's, so other listeners are handed each event here.
     */
    ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * The page under the indicator; onDraw reads it as a tab index, so it must stay below the tab
     * count.
     */
    int currentPosition = 0;
    /**
     * The fraction, from 0 to 1, swiped from currentPosition toward the next page; it is 0 when
     * the pager is at rest.
     */
    float currentPositionOffset = 0f;
    final LinearLayout tabsContainer;

    private final Paint indicatorPaint = new Paint();
    private final float indicatorHeight;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to the strip's width when the tabs are fewer than would fill it.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Three density-independent pixels; for example, at density 2 the indicator is 6 px tall.
        indicatorHeight = 3 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Joins the strip to the pager: one tab per page, showing the adapter's icon where it is a
     * {@link PageIconProvider}, else the page's title.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // This replaces any listener already set on the pager, which is why other listeners must
        // go through setOnPageChangeListener instead.
        pager.setOnPageChangeListener(new TabPageChangeListener(this));
        // Clears the tabs of an earlier pager so that calling this again does not leave
        // duplicates.
        tabsContainer.removeAllViews();
        // getAdapter returns null on a pager with no adapter, and the loop below would then throw,
        // so the adapter must be set first.
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            if (adapter instanceof PageIconProvider) {
                ImageButton icon = new ImageButton(getContext());
                icon.setImageResource(((PageIconProvider) adapter).getIconResId(i));
                tab = icon;
            } else {
                TextView title = new TextView(getContext());
                title.setText(adapter.getPageTitle(i));
                title.setGravity(Gravity.CENTER);
                tab = title;
            }
            tab.setOnClickListener(new TabClickListener(this, i));
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    /**
     * Scrolls so that the tab at position, moved by offset pixels, comes into view.
     */
    void scrollToChild(int position, int offset) {
        // getChildAt returns null for an index out of range, so position must be a valid tab
        // index.
        scrollTo(tabsContainer.getChildAt(position).getLeft() + offset, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        // Under the current tab, moved toward the next one by the fraction swiped.
        View tab = tabsContainer.getChildAt(currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // The last tab has no next tab, so there the indicator stays under it whatever the offset.
        if (currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // Interpolates each edge by the fraction swiped: with the current tab's left at 0, the
            // next tab's left at 100 and an offset of 0.25, the left edge is drawn at 25.
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        // Paints a band indicatorHeight tall along the bottom edge of the strip.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
