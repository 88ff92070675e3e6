/*
 * Declares the typed handle for the blocks-data-list layout. Public final fields expose the
 * included app bar, a content row and a scroll view, and a protected field holds the product view
 * model. Static inflate and bind overloads create an instance or attach one to an existing view.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with the layout id
 * fragment_blocks_data_list and casts the result to this type. Writing the view model is left to a
 * subclass through setVm.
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

public abstract class FragmentBlocksDataListBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLl;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll;
    /**
     * Stays null until a subclass stores a model through setVm. getVm returns whatever is held,
     * possibly null.
     */
    @Bindable
    protected tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel mVm;
    public FragmentBlocksDataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar
        , androidx.appcompat.widget.LinearLayoutCompat contentLl
        , androidx.core.widget.NestedScrollView scroll
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        // FragmentBlocksDataListBindingImpl passes 1, for the app bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLl = contentLl;
        this.scroll = scroll;
    }
    public abstract void setVm(@Nullable tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm);
    @Nullable
    public tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentBlocksDataListBinding inflate(@NonNull LayoutInflater inflater) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            // No root is given, so the inflated tree is not attached to any parent and no parent
            // layout params are applied.
            return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBlocksDataListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view tree.
        return (FragmentBlocksDataListBinding) ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_blocks_data_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBlocksDataListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            // With attachToRoot true the tree is added to root. With false, root only supplies
            // layout params.
            return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBlocksDataListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentBlocksDataListBinding) ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_blocks_data_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBlocksDataListBinding bind(@NonNull View view) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBlocksDataListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from fragment_blocks_data_list.
        // The cast assumes the view came from that layout.
        return (FragmentBlocksDataListBinding)bind(bindingComponent, view, tw.com.rensatix.petpark.R.layout.fragment_blocks_data_list);
    }
}
