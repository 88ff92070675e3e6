/*
 * Declares the typed binding for the fragment_my_coupon layout and exposes its views as public
 * final fields. These are the app-bar include, a TabLayout, a SwipeRefreshLayout with a
 * RecyclerView, and two sets of views named online and store, each with a ConstraintLayout, a
 * label, a count text and a line View. mVm holds the MemberUsageViewModel, and the abstract setVm
 * leaves storing it and scheduling updates to a subclass. The static inflate and bind methods
 * build instances for R.layout.fragment_my_coupon through ViewDataBinding.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberUsageViewModel;

public abstract class FragmentMyCouponBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final RecyclerView dataRecycler;
    @NonNull
    public final AppCompatTextView onlineCountTv;
    @NonNull
    public final View onlineLine;
    @NonNull
    public final ConstraintLayout onlineLl;
    @NonNull
    public final AppCompatTextView onlineTv;
    @NonNull
    public final AppCompatTextView storeCountTv;
    @NonNull
    public final View storeLine;
    @NonNull
    public final ConstraintLayout storeLl;
    @NonNull
    public final AppCompatTextView storeTv;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TabLayout tab;
    @Bindable
    protected MemberUsageViewModel mVm;

    /**
     * A subclass passes the views already resolved from the inflated layout, in this parameter
     * order. Each field is assigned once here and stays fixed for the binding's life.
     */
    public FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonAppBarBinding appBar, RecyclerView dataRecycler, AppCompatTextView onlineCountTv, View onlineLine, ConstraintLayout onlineLl, AppCompatTextView onlineTv, AppCompatTextView storeCountTv, View storeLine, ConstraintLayout storeLl, AppCompatTextView storeTv, SwipeRefreshLayout swipe, TabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dataRecycler = dataRecycler;
        this.onlineCountTv = onlineCountTv;
        this.onlineLine = onlineLine;
        this.onlineLl = onlineLl;
        this.onlineTv = onlineTv;
        this.storeCountTv = storeCountTv;
        this.storeLine = storeLine;
        this.storeLl = storeLl;
        this.storeTv = storeTv;
        this.swipe = swipe;
        this.tab = tab;
    }

    /**
     * A subclass decides how a new view model, including null, is stored and when the views
     * update.
     */
    public abstract void setVm(@Nullable MemberUsageViewModel vm);

    @Nullable
    public MemberUsageViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters. component, when non-null, is
     * handed to the binding in place of the default.
     */
    @Deprecated
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // loads the binder mapper before inflating
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the default component loaded just above is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
    }

    @NonNull
    public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // loads the binder mapper before inflating
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated fragment_my_coupon layout; the base result is
        // cast to this type.
        return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
    }

    public static FragmentMyCouponBinding bind(@NonNull View view) {
        // loads the binder mapper before binding
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the default loaded first is used.
        return bind(view, null);
    }
}
