/*
 * Holds the views of the card-carousel layout: a RelativeLayout root with a title, an all-brands
 * label, an arrow icon and a RecyclerView. It also offers static inflate and bind methods for this
 * layout. No bindable variables are declared, so any content comes from code that works on these
 * fields directly. The overloads without a component use DataBindingUtil's default one and forward
 * to the deprecated overloads, which name the layout resource for the base class.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContentCardCarouselBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView allBrandsTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIv;
    @NonNull
    public final android.widget.RelativeLayout brandPromotionRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTv;

    /**
     * Stores the views the subclass located, unchanged. _localFieldCount is passed to the base
     * class as the number of observed local fields.
     */
    public LayoutContentCardCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView allBrandsTv
        , androidx.appcompat.widget.AppCompatImageView arrowIv
        , android.widget.RelativeLayout brandPromotionRl
        , androidx.recyclerview.widget.RecyclerView brandRecycler
        , androidx.appcompat.widget.AppCompatTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allBrandsTv = allBrandsTv;
        this.arrowIv = arrowIv;
        this.brandPromotionRl = brandPromotionRl;
        this.brandRecycler = brandRecycler;
        this.titleTv = titleTv;
    }

    @NonNull
    public static LayoutContentCardCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContentCardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContentCardCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContentCardCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id selects this binding class inside inflateInternal.
        return ViewDataBinding.<LayoutContentCardCarouselBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_card_carousel, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutContentCardCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, with no parent and without attaching.
        return ViewDataBinding.<LayoutContentCardCarouselBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_card_carousel, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutContentCardCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds for views of this layout.
        return (LayoutContentCardCarouselBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_card_carousel);
    }
}
