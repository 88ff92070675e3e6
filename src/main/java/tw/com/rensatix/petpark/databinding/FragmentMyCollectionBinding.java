/*
 * Declares the typed binding for the fragment_my_collection layout. Public final fields expose its
 * views and the app-bar include, and mVm holds the WishViewModel. The static inflate and bind
 * methods create instances tied to R.layout.fragment_my_collection.
 * FragmentMyCollectionBindingImpl supplies setVm and the update logic, so callers holding this
 * type use these fields to reach the views.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.member.viewmodel.WishViewModel;

public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addToCartTv;
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final LinearLayoutCompat bottomLl;
    @NonNull
    public final LinearLayoutCompat checkAllLl;
    @NonNull
    public final AppCompatImageView checkBoxCb;
    @NonNull
    public final AppCompatTextView countOfWishTv;
    @NonNull
    public final RecyclerView dataRecycler;
    @NonNull
    public final MaterialButton removeFavoriteTv;
    @Bindable
    protected WishViewModel mVm;

    /**
     * The subclass passes each view already cast from its bindings array. _localFieldCount is the
     * number of observable slots the subclass tracks: 2 in FragmentMyCollectionBindingImpl.
     */
    public FragmentMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addToCartTv, CommonAppBarBinding appBar, LinearLayoutCompat bottomLl, LinearLayoutCompat checkAllLl, AppCompatImageView checkBoxCb, AppCompatTextView countOfWishTv, RecyclerView dataRecycler, MaterialButton removeFavoriteTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartTv = addToCartTv;
        this.appBar = appBar;
        this.bottomLl = bottomLl;
        this.checkAllLl = checkAllLl;
        this.checkBoxCb = checkBoxCb;
        this.countOfWishTv = countOfWishTv;
        this.dataRecycler = dataRecycler;
        this.removeFavoriteTv = removeFavoriteTv;
    }

    /**
     * In FragmentMyCollectionBindingImpl this stores the value, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable WishViewModel vm);

    @Nullable
    public WishViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it. component, when non-null, is passed to the binding in place of the default.
     */
    @Deprecated
    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // loads the binder mapper before inflating
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the default component loaded above applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, null, false, component);
    }

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // loads the binder mapper before inflating
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated fragment_my_collection layout; the result of the
        // base bind is cast to this type.
        return (FragmentMyCollectionBinding)bind(component, view, R.layout.fragment_my_collection);
    }

    public static FragmentMyCollectionBinding bind(@NonNull View view) {
        // loads the binder mapper before binding
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the default loaded just above is used.
        return bind(view, null);
    }
}
