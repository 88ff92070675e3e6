// A small replacement for zhpan BannerViewPager's DrawableIndicator (com.zhpan.bannerview.indicator),
// not the real library: draws one drawable per page, a different one for the current page.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * Draws a centred row of one drawable per page from the base indicator's page count and current
 * position, the current page with its own drawable, width and height; the defaults are rounded
 * GradientDrawables in the base colours, and one page or fewer draws nothing.
 */
public class DrawableIndicator extends BaseIndicatorView {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private float checkedHeight;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedHeight = indicatorHeight;
        g();
    }

    /** Uses the built-in look: grey dots, the current page as a darker pill. */
    public DrawableIndicator g() {
        GradientDrawable normal = new GradientDrawable();
        normal.setShape(GradientDrawable.RECTANGLE);
        normal.setCornerRadius(999f);
        normal.setColor(normalColor);
        GradientDrawable checked = new GradientDrawable();
        checked.setShape(GradientDrawable.RECTANGLE);
        checked.setCornerRadius(999f);
        checked.setColor(checkedColor);
        return setIndicatorDrawable(normal, checked);
    }

    public DrawableIndicator setIndicatorDrawable(Drawable normal, Drawable checked) {
        this.normalDrawable = normal;
        this.checkedDrawable = checked;
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.indicatorHeight = Math.max(normalHeight, checkedHeight);
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        this.normalHeightPx = normalHeight;
        refresh();
        return this;
    }

    private float normalHeightPx = -1;

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1 || normalDrawable == null || checkedDrawable == null) {
            return;
        }
        float content = (pageSize - 1) * (normalWidth + indicatorGap) + checkedWidth;
        float x = Math.max(getPaddingLeft(), (getWidth() - content) / 2f);
        float cy = getHeight() / 2f;
        float nh = normalHeightPx > 0 ? normalHeightPx : indicatorHeight;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float w = checked ? checkedWidth : normalWidth;
            float h = checked ? checkedHeight : nh;
            Drawable d = checked ? checkedDrawable : normalDrawable;
            d.setBounds((int) x, (int) (cy - h / 2f), (int) (x + w), (int) (cy + h / 2f));
            d.draw(canvas);
            x += w + indicatorGap;
        }
    }
}
