// A small replacement for zhpan ViewPagerIndicator's IndicatorView (com.zhpan.indicator), not the
// real library: one dot per page, the current one in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

public class IndicatorView extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the sizes: unchecked slider width, its height, checked slider width, its height. */
    public void setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        this.indicatorHeight = Math.max(normalHeight, checkedHeight);
        refresh();
    }

    /** Slider style (rounded bars, the only style drawn here); called before the sizes are set. */
    public void g() {
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        float content = (pageSize - 1) * (normalWidth + indicatorGap) + checkedWidth;
        float x = (getWidth() - content) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            float w = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            float r = indicatorHeight / 2f;
            canvas.drawRoundRect(x, cy - r, x + w, cy + r, r, r, paint);
            x += w + indicatorGap;
        }
    }
}
