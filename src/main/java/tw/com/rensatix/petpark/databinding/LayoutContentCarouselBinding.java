/*
 * Holds the views of the content-carousel layout. A header row has a title, an all-activities
 * label and an arrow. A banner area has a BannerViewPager, a FigureIndicatorView, and title and
 * time texts. No bindable variables are declared, so these fields are the only way the binding
 * exposes the views. The overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads, which pass layout_content_carousel to the base class.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContentCarouselBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allActivitiesTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIv;
    @NonNull
    public final android.widget.FrameLayout bannerFl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bannerTimeTv;
    @NonNull
    public final android.widget.TextView bannerTitleTv;
    @NonNull
    public final tw.com.rensatix.petpark.view.FigureIndicatorView homeStoreIndicator;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager storeActivityBanner;
    /**
     * The subclass passes the layout's root view here.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat storeActivityRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;

    /**
     * Stores each located view without checks. _localFieldCount goes to the base class as the
     * number of observed local fields.
     */
    public LayoutContentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView allActivitiesTv
        , androidx.appcompat.widget.AppCompatImageView arrowIv
        , android.widget.FrameLayout bannerFl
        , androidx.appcompat.widget.AppCompatTextView bannerTimeTv
        , android.widget.TextView bannerTitleTv
        , tw.com.rensatix.petpark.view.FigureIndicatorView homeStoreIndicator
        , com.zhpan.bannerview.BannerViewPager storeActivityBanner
        , androidx.appcompat.widget.LinearLayoutCompat storeActivityRl
        , androidx.appcompat.widget.AppCompatTextView titleTv
        , androidx.appcompat.widget.LinearLayoutCompat topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allActivitiesTv = allActivitiesTv;
        this.arrowIv = arrowIv;
        this.bannerFl = bannerFl;
        this.bannerTimeTv = bannerTimeTv;
        this.bannerTitleTv = bannerTitleTv;
        this.homeStoreIndicator = homeStoreIndicator;
        this.storeActivityBanner = storeActivityBanner;
        this.storeActivityRl = storeActivityRl;
        this.titleTv = titleTv;
        this.topLayout = topLayout;
    }

    @NonNull
    public static LayoutContentCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContentCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects this binding class.
        return ViewDataBinding.<LayoutContentCarouselBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_carousel, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutContentCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with a null parent and attachToRoot false.
        return ViewDataBinding.<LayoutContentCarouselBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_carousel, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutContentCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here picks this type.
        return (LayoutContentCarouselBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_carousel);
    }
}
