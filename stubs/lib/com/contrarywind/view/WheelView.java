// A small replacement for Android-PickerView's WheelView (com.contrarywind.view), not the real
// library: a vertical wheel that draws its adapter's items, scrolls and flings with the finger,
// settles on the nearest item and then reports it to the OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    /** FILL: divider lines across the whole width; WRAP: only around the centre text. */
    public enum DividerType {
        FILL, WRAP
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selected;
    private float offsetY;
    private boolean cyclic = true;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 2.2f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private boolean flinging;
    private boolean snapping;
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                snapping = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                getParent().requestDisallowInterceptTouchEvent(true);
                moveBy(-dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                flinging = true;
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, (int) vy, 0, 0, -1_000_000, 1_000_000);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                if (steps != 0) {
                    snapTo(steps * itemHeight() + offsetY);
                }
                return true;
            }
        });
    }

    // ---- the members the app calls ----

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        flinging = false;
        snapping = false;
        offsetY = 0;
        selected = clampIndex(selected);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        flinging = false;
        snapping = false;
        offsetY = 0;
        selected = clampIndex(index);
        invalidate();
    }

    public int getCurrentItem() {
        return clampIndex(selected);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** @param size text size in sp */
    public void setTextSize(float size) {
        if (size > 0) {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    // ---- used by the picker dialog ----

    /** Rows shown at once; made odd so one row sits in the centre. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    /** A unit drawn after the centre item (for example 年 or 月); null for none. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    // ---- drawing and motion ----

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, n - 1));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // a row is never lower than the text size (a canvas without fonts reports no metrics)
        return Math.max(fm.descent - fm.ascent, textPaint.getTextSize()) * lineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (int i = 0, n = Math.min(count(), 200); i < n; i++) {
            widest = Math.max(widest, (int) textPaint.measureText(textAt(i)));
        }
        if (label != null) {
            widest += (int) textPaint.measureText(label) * 2;
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight()
                + (int) textPaint.getTextSize() * 2, widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Rows are drawn flat and evenly spaced, and fade with their distance from the centre row. The
     * real WheelView instead bends its rows onto a simulated 3D wheel, scaling each one by its
     * angle from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = itemsVisible / 2 + 1;
        float centreTextWidth = 0;
        for (int k = -half; k <= half && n > 0; k++) {
            int index = selected + k;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + k * h + offsetY;
            float distance = Math.abs(y - centerY);
            boolean centre = distance < h / 2f;
            textPaint.setColor(centre ? textColorCenter : textColorOut);
            textPaint.setAlpha(centre ? Color.alpha(textColorCenter)
                    : (int) (Color.alpha(textColorOut) * Math.max(0.2f, 1f - distance / (half * h))));
            String text = textAt(index);
            canvas.drawText(text, centerX, y + baseline, textPaint);
            if (centre) {
                centreTextWidth = textPaint.measureText(text);
                if (label != null) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, centerX + centreTextWidth / 2f + textPaint.getTextSize() / 4f,
                            y + baseline, textPaint);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                }
            }
        }
        dividerPaint.setColor(dividerColor);
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float w = Math.max(centreTextWidth, textPaint.getTextSize()) + textPaint.getTextSize();
            left = centerX - w / 2f;
            right = centerX + w / 2f;
        }
        canvas.drawLine(left, centerY - h / 2f, right, centerY - h / 2f, dividerPaint);
        canvas.drawLine(left, centerY + h / 2f, right, centerY + h / 2f, dividerPaint);
    }

    /** Moves the items by dy pixels (positive = down), keeping the offset within half a row. */
    private void moveBy(float dy) {
        int n = count();
        if (n == 0) {
            return;
        }
        float h = itemHeight();
        offsetY += dy;
        while (offsetY <= -h / 2f) {
            if (!cyclic && selected >= n - 1) {
                offsetY = Math.max(offsetY, -h / 2f);
                break;
            }
            selected = cyclic ? (selected + 1) % n : selected + 1;
            offsetY += h;
        }
        while (offsetY >= h / 2f) {
            if (!cyclic && selected <= 0) {
                offsetY = Math.min(offsetY, h / 2f);
                break;
            }
            selected = cyclic ? (selected - 1 + n) % n : selected - 1;
            offsetY -= h;
        }
        invalidate();
    }

    /** Scrolls smoothly so that the item now at distance `distance` lands in the centre. */
    private void snapTo(float distance) {
        snapping = true;
        flinging = false;
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, Math.round(-distance), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            moveBy(y - lastScrollerY);
            lastScrollerY = y;
            postInvalidateOnAnimation();
            return;
        }
        if (flinging) {
            flinging = false;
            snapTo(offsetY);
        } else if (snapping) {
            snapping = false;
            offsetY = 0;
            invalidate();
            notifySelected();
        }
    }

    private void notifySelected() {
        if (onItemSelectedListener != null) {
            final int index = getCurrentItem();
            post(() -> onItemSelectedListener.onItemSelected(index));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging && !snapping) {
            snapTo(offsetY);
        }
        return handled || super.onTouchEvent(event);
    }
}
