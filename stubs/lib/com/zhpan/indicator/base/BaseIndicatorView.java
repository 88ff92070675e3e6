// A small replacement for zhpan ViewPagerIndicator's base indicator (com.zhpan.indicator.base), not
// the real library: keeps the page count, the current page and the scroll progress, and redraws
// when they change. Subclasses draw. The pager calls b(offset, position) while scrolling and
// c(position) when a page is selected: the names the repo's indicator/IndicatorPageListener (a
// ViewPager2 callback) calls, so that class can drive any of these indicators from a ViewPager2.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {
    protected int pageSize;
    protected int currentPosition;
    protected float slideProgress;
    protected int normalColor = 0xFFCCCCCC;
    protected int checkedColor = 0xFF6C6D72;
    protected float indicatorGap;
    protected float normalWidth;
    protected float checkedWidth;
    protected float indicatorHeight;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicatorGap = 8 * density;
        normalWidth = 8 * density;
        checkedWidth = 8 * density;
        indicatorHeight = 8 * density;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = Math.max(0, pageSize);
        if (currentPosition >= this.pageSize) {
            currentPosition = 0;
        }
        refresh();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public void setIndicatorGap(int gap) {
        if (gap >= 0) {
            indicatorGap = gap;
            refresh();
        }
    }

    /** Page scrolled: offset in [0,1) from the page at position. */
    public void b(float positionOffset, int position) {
        if (pageSize == 0) {
            return;
        }
        currentPosition = position % pageSize;
        slideProgress = positionOffset;
        invalidate();
    }

    /** Page selected. */
    public void c(int position) {
        if (pageSize == 0) {
            return;
        }
        currentPosition = position % pageSize;
        slideProgress = 0f;
        invalidate();
    }

    /** Re-measures and redraws after the page count or sizes change. */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float content = pageSize <= 0 ? 0
                : (pageSize - 1) * (normalWidth + indicatorGap) + checkedWidth;
        int width = resolveSize((int) Math.ceil(content) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(indicatorHeight) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
