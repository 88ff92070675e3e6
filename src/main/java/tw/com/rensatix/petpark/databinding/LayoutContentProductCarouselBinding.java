/*
 * Declares the binding for layout_content_product_carousel. It holds seven views (two text views,
 * a container, a RecyclerView, a banner pager, its indicator and an image view) and one bindable
 * ContentData variable. Callers get an instance from inflate or bind, then pass data through
 * setContent. setContent is abstract, so what it writes into the views depends on the subclass,
 * while getContent returns only what was last stored in mContent. The view fields are fixed at
 * construction, so one binding always refers to the views of a single inflated layout.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_content_product_carousel. A product carousel block: title, "see all" link, product pager with indicator and a product row; content is the block shown.
 */
public abstract class LayoutContentProductCarouselBinding extends ViewDataBinding {
    /**
     * Text view that callers can use directly, for example to attach a click listener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allBestCombinationTv;
    /**
     * Container that groups part of the carousel, so callers can show or hide that part as one
     * unit.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bestCombinationContent;
    /**
     * Product row. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bestCombinationRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bestCombinationTv;
    /**
     * Indicator from the zhpan indicator library. It is a separate view from viewpager, and
     * nothing here links the two.
     */
    @NonNull
    public final com.zhpan.indicator.IndicatorView indicatorView;
    /**
     * Banner pager from the zhpan bannerview library. Its pages are set outside this binding.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager viewpager;
    /**
     * Image view fixed at construction like the others, with no variable bound to it in this
     * class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIv;

    /**
     * Last value given to setContent. It is null until set, because the constructor never assigns
     * it.
     */
    @Bindable
    protected tw.com.rensatix.petpark.data.ContentData mContent;

    /**
     * Keeps the seven views in the order given. The mapped array must supply them in exactly this
     * order, or the fields point at the wrong views.
     */
    protected LayoutContentProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView allBestCombinationTv, androidx.appcompat.widget.LinearLayoutCompat bestCombinationContent, androidx.recyclerview.widget.RecyclerView bestCombinationRecycler, androidx.appcompat.widget.AppCompatTextView bestCombinationTv, com.zhpan.indicator.IndicatorView indicatorView, com.zhpan.bannerview.BannerViewPager viewpager, androidx.appcompat.widget.AppCompatImageView arrowIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allBestCombinationTv = allBestCombinationTv;
        this.bestCombinationContent = bestCombinationContent;
        this.bestCombinationRecycler = bestCombinationRecycler;
        this.bestCombinationTv = bestCombinationTv;
        this.indicatorView = indicatorView;
        this.viewpager = viewpager;
        this.arrowIv = arrowIv;
    }

    /**
     * Accepts null. The subclass decides whether a change takes effect at once or on the next
     * binding pass.
     */
    public abstract void setContent(@Nullable tw.com.rensatix.petpark.data.ContentData content);

    /**
     * Returns the stored field, not a value read back from the views.
     */
    @Nullable
    public tw.com.rensatix.petpark.data.ContentData getContent() {
        return mContent;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * root.
     */
    @NonNull
    public static LayoutContentProductCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentProductCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentProductCarouselBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_product_carousel, root, attachToRoot, component);
    }

    /**
     * Wraps an existing carousel view instead of inflating a new one.
     */
    public static LayoutContentProductCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContentProductCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentProductCarouselBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_product_carousel);
    }
}
