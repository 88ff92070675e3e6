/*
 * Declares the binding for layout_content_narrow_banner and exposes a banner pager and its
 * indicator as final fields. It has no bindable variables, so callers configure both views
 * directly once they have the binding. inflate and bind pass the layout id to the data binding
 * runtime, using the default component when none is given.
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
 * Binding for layout_content_narrow_banner. A narrow banner block: the banner pager and its indicator.
 */
public abstract class LayoutContentNarrowBannerBinding extends ViewDataBinding {
    /**
     * Indicator view from the zhpan indicator library. It is a separate view from the pager, and
     * nothing in this binding connects the two.
     */
    @NonNull
    public final com.zhpan.indicator.IndicatorView bannerIndicator;
    /**
     * Banner pager from the zhpan bannerview library. Its pages and adapter are set outside this
     * binding.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager bannerVp;


    /**
     * Keeps the views in the order given: indicator first, then pager.
     */
    protected LayoutContentNarrowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.indicator.IndicatorView bannerIndicator, com.zhpan.bannerview.BannerViewPager bannerVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.bannerVp = bannerVp;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static LayoutContentNarrowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentNarrowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentNarrowBannerBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_narrow_banner, root, attachToRoot, component);
    }

    /**
     * Wraps an existing narrow banner view instead of inflating a new one.
     */
    public static LayoutContentNarrowBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContentNarrowBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentNarrowBannerBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_narrow_banner);
    }
}
