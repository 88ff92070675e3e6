/*
 * Holds final references to ten views of the fragment_online_shopping_data layout, among them
 * three banner RecyclerViews, a BannerViewPager and an IndicatorView, and declares no bindable
 * variable. Callers obtain it through the static inflate or bind methods. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand the fixed layout id to ViewDataBinding. FragmentOnlineShoppingDataBindingImpl
 * supplies the constructor arguments from its mapped view array.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnlineShoppingDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allScheduleActivitiesTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView banner1Recycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView banner2Recycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView banner3Recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView double11BannerIv;
    @NonNull
    public final com.zhpan.indicator.IndicatorView double11Indicator;
    @NonNull
    public final android.widget.RelativeLayout double11Rl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView double11Tv;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager homeBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView scheduleActivityBanner;
    /**
     * Each field is assigned once here. _localFieldCount tells ViewDataBinding how many observable
     * slots to allocate; FragmentOnlineShoppingDataBindingImpl passes 0.
     */
    public FragmentOnlineShoppingDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView allScheduleActivitiesTv
        , androidx.recyclerview.widget.RecyclerView banner1Recycler
        , androidx.recyclerview.widget.RecyclerView banner2Recycler
        , androidx.recyclerview.widget.RecyclerView banner3Recycler
        , androidx.appcompat.widget.AppCompatImageView double11BannerIv
        , com.zhpan.indicator.IndicatorView double11Indicator
        , android.widget.RelativeLayout double11Rl
        , androidx.appcompat.widget.AppCompatTextView double11Tv
        , com.zhpan.bannerview.BannerViewPager homeBanner
        , androidx.recyclerview.widget.RecyclerView scheduleActivityBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allScheduleActivitiesTv = allScheduleActivitiesTv;
        this.banner1Recycler = banner1Recycler;
        this.banner2Recycler = banner2Recycler;
        this.banner3Recycler = banner3Recycler;
        this.double11BannerIv = double11BannerIv;
        this.double11Indicator = double11Indicator;
        this.double11Rl = double11Rl;
        this.double11Tv = double11Tv;
        this.homeBanner = homeBanner;
        this.scheduleActivityBanner = scheduleActivityBanner;
    }

    @NonNull
    public static FragmentOnlineShoppingDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineShoppingDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnlineShoppingDataBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineShoppingDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id is fixed here, so every inflate path yields a binding for
        // fragment_online_shopping_data.
        return androidx.databinding.ViewDataBinding.<FragmentOnlineShoppingDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_online_shopping_data, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineShoppingDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the three-argument overload with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentOnlineShoppingDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_online_shopping_data, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineShoppingDataBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentOnlineShoppingDataBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_online_shopping_data);
    }
}
