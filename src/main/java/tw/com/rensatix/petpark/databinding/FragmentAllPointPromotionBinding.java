/*
 * Declares the typed handle for the all-point-promotion fragment layout. Its public final fields
 * are an included app bar binding, an AppBarLayout, a CoordinatorLayout, a RecyclerView, a date
 * text and a picture image. A ProductViewModel is the one bindable variable. setVm is abstract and
 * left to the subclass, while getVm returns the last value stored. Static inflate and bind methods
 * create or attach the binding for fragment_all_point_promotion, and the short overloads use the
 * default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel;

public abstract class FragmentAllPointPromotionBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picIv;
    /**
     * Holds the view model given to setVm. It is null until set, and getVm returns whatever
     * reference was stored.
     */
    @Bindable
    protected ProductViewModel mVm;

    /**
     * Each view parameter has a distinct type, so passing them in the wrong order would fail to
     * compile rather than cross-wire fields.
     */
    public FragmentAllPointPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonAppBarBinding appBar,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
        androidx.recyclerview.widget.RecyclerView dataRecycler,
        androidx.appcompat.widget.AppCompatTextView dateTv,
        androidx.appcompat.widget.AppCompatImageView picIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.coordinator = coordinator;
        this.dataRecycler = dataRecycler;
        this.dateTv = dateTv;
        this.picIv = picIv;
    }

    /**
     * Implementation is left to the subclass, which decides how the view model reaches the layout.
     */
    public abstract void setVm(@Nullable ProductViewModel Vm);
    @Nullable
    public ProductViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAllPointPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllPointPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentAllPointPromotionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_all_point_promotion, null, false, component));
    }

    @NonNull
    public static FragmentAllPointPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllPointPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentAllPointPromotionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_all_point_promotion, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentAllPointPromotionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllPointPromotionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this class, matching the layout id passed in.
        return ((FragmentAllPointPromotionBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_all_point_promotion));
    }
}
