// A small replacement for the swipe-menu container z.swipelibrary.SwipeHorizontal, not the real
// library: its children are laid out in a row as [left menu,] content[, right menu]; the content
// fills the width, and a horizontal drag reveals a menu, which then snaps open or shut.
package z.swipelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

public class SwipeHorizontal extends ViewGroup {
    private final OverScroller scroller;
    private final int touchSlop;
    private boolean longClickOpenRightMenu = true;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeHorizontal(Context context) {
        this(context, null);
    }

    public SwipeHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** When true, a long press on the row opens the right menu. */
    public void setLongClickOpenRightMenu(boolean open) {
        this.longClickOpenRightMenu = open;
        View content = content();
        if (content != null) {
            if (open) {
                content.setOnLongClickListener(v -> {
                    openRightMenu();
                    return true;
                });
            } else {
                content.setOnLongClickListener(null);
                content.setLongClickable(false);
            }
        }
    }

    public void closeMenu() {
        smoothTo(0);
    }

    public void openRightMenu() {
        smoothTo(rightWidth());
    }

    /** Snaps a half-open menu to fully open or shut, whichever is nearer. */
    public void correctState() {
        int x = getScrollX();
        if (x > 0) {
            smoothTo(x > rightWidth() / 2 ? rightWidth() : 0);
        } else if (x < 0) {
            smoothTo(-x > leftWidth() / 2 ? -leftWidth() : 0);
        }
    }

    private View left() {
        return getChildCount() >= 3 ? getChildAt(0) : null;
    }

    private View content() {
        return getChildCount() >= 3 ? getChildAt(1) : getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View right() {
        return getChildCount() >= 3 ? getChildAt(2) : getChildCount() == 2 ? getChildAt(1) : null;
    }

    private int leftWidth() {
        View v = left();
        return v == null || v.getVisibility() == GONE ? 0 : v.getMeasuredWidth();
    }

    private int rightWidth() {
        View v = right();
        return v == null || v.getVisibility() == GONE ? 0 : v.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View menu : new View[]{left(), right()}) {
            if (menu != null) {
                measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), menuHeight);
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View left = left();
        if (left != null) {
            left.layout(-left.getMeasuredWidth(), 0, 0, height);
        }
        View right = right();
        if (right != null) {
            right.layout(width, 0, width + right.getMeasuredWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while a menu is open closes the menu.
                if (getScrollX() != 0 && ev.getX() < getWidth() - getScrollX() && ev.getX() > -getScrollX()) {
                    closeMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int next = (int) (getScrollX() + (lastX - ev.getX()));
                    scrollTo(Math.max(-leftWidth(), Math.min(rightWidth(), next)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                correctState();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
