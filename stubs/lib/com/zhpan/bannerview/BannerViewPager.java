// A small replacement for zhpan BannerViewPager (com.zhpan.bannerview), not the real library: a
// ViewPager2 with a BaseBannerAdapter, optional looping, page clicks, page-change callbacks that
// get real list positions, an external indicator it keeps in step, and optional side reveal so
// neighbouring pages peek in.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    /** Told which page was tapped; position is the item's place in the data list. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Settings read when create() runs. The app sets them as x.a().a, x.a().c and x.a.f. */
    public static final class Options {
        /** Off-screen page limit (0 or less: ViewPager2's default). */
        public int a;
        /** Loop: swiping past the last page shows the first again. */
        public boolean c;
        /** Margin between pages, in px. */
        public int f;
        /** Indicator settings (the app sets them as x.a().n.*); kept, the indicator views draw with their own. */
        public final IndicatorOptions n = new IndicatorOptions();
    }

    /** Indicator style (b), slide mode (c), slider gap (g), height (h), normal and checked widths (i, j), in px. */
    public static final class IndicatorOptions {
        public int b;
        public int c;
        public int g;
        public int h;
        public int i;
        public int j;
    }

    /** Holds the Options (the app reaches them as x.a() and x.a). */
    public static final class Manager {
        public final Options a = new Options();

        public Options a() {
            return a;
        }
    }

    public final Manager x = new Manager();

    private final ViewPager2 viewPager;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicator;
    private OnPageClickListener pageClickListener;
    private int revealLeft;
    private int revealRight;
    private boolean multiPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null || adapter.getListSize() == 0) {
                    return;
                }
                int real = adapter.realPosition(position);
                if (indicator != null) {
                    indicator.b(positionOffset, real);
                }
                for (ViewPager2.OnPageChangeCallback cb : new ArrayList<>(callbacks)) {
                    cb.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.getListSize() == 0) {
                    return;
                }
                int real = adapter.realPosition(position);
                if (indicator != null) {
                    indicator.c(real);
                }
                for (ViewPager2.OnPageChangeCallback cb : new ArrayList<>(callbacks)) {
                    cb.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback cb : new ArrayList<>(callbacks)) {
                    cb.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setIndicatorView(BaseIndicatorView indicatorView) {
        this.indicator = indicatorView;
        if (indicatorView != null && adapter != null) {
            indicatorView.setPageSize(adapter.getListSize());
        }
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    /** How far the previous and next pages peek in at the sides, in px. */
    public void i(int leftRevealWidth, int rightRevealWidth) {
        this.revealLeft = leftRevealWidth;
        this.revealRight = rightRevealWidth;
    }

    /** Multi-page look: neighbouring pages peek in and are drawn slightly smaller. */
    public void h() {
        this.multiPage = true;
    }

    /** Builds the pages from the adapter set before; call after the other settings. */
    public void create() {
        create(adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getData()));
    }

    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager: set an adapter before create()");
        }
        Options options = x.a;
        if (options.a > 0) {
            viewPager.setOffscreenPageLimit(options.a);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (options.f > 0) {
            transformer.addTransformer(new MarginPageTransformer(options.f));
        }
        if (multiPage) {
            transformer.addTransformer((page, position) -> {
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView && (revealLeft > 0 || revealRight > 0 || multiPage)) {
            RecyclerView recycler = (RecyclerView) child;
            int left = revealLeft + (multiPage ? options.f : 0);
            int right = revealRight + (multiPage ? options.f : 0);
            recycler.setPadding(left, 0, right, 0);
            recycler.setClipToPadding(false);
        }
        adapter.setLoop(options.c);
        adapter.setPageClickListener(pageClickListener);
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        startAt(0);
        if (indicator != null) {
            indicator.setPageSize(adapter.getListSize());
            indicator.c(0);
        }
    }

    /** Replaces the pages with a new list. */
    public void refreshData(List<? extends T> data) {
        if (adapter == null) {
            return;
        }
        adapter.setLoop(x.a.c);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        startAt(0);
        if (indicator != null) {
            indicator.setPageSize(adapter.getListSize());
            indicator.c(0);
        }
    }

    private void startAt(int realPosition) {
        int size = adapter.getListSize();
        int start = realPosition;
        if (adapter.isLoop()) {
            start = (BaseBannerAdapter.LOOP_REPEAT / 2) * size + realPosition;
        }
        viewPager.setCurrentItem(start, false);
    }

    /** The data list (real items, not the loop copies). */
    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    /** The current page's place in the data list. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (adapter == null || adapter.getListSize() == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        int target = current + (position - adapter.realPosition(current));
        viewPager.setCurrentItem(target, smoothScroll);
    }
}
