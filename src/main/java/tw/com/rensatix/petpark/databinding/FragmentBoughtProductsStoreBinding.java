/*
 * Declares the typed handle for the bought-products-store layout. Public final fields expose a
 * count text view, a data row, a data recycler view, a loading recycler view, a frame layout and a
 * shimmer layout. No view model is held. The static inflate overloads create the tree from
 * fragment_bought_products_store, and the bind overloads attach to a view already inflated from
 * it. Each path casts the returned binding to this type.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBoughtProductsStoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countOfProductsTv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat dataLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView loadingRecycler;
    @NonNull
    public final android.widget.FrameLayout searchDataResultFl;
    /**
     * Shimmer container from the com.facebook.shimmer library.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public FragmentBoughtProductsStoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatTextView countOfProductsTv,
        androidx.appcompat.widget.LinearLayoutCompat dataLl,
        androidx.recyclerview.widget.RecyclerView dataRecycler,
        androidx.recyclerview.widget.RecyclerView loadingRecycler,
        android.widget.FrameLayout searchDataResultFl,
        com.facebook.shimmer.ShimmerFrameLayout shimmerView) {
        // FragmentBoughtProductsStoreBindingImpl passes 0 local fields, as the layout observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.countOfProductsTv = countOfProductsTv;
        this.dataLl = dataLl;
        this.dataRecycler = dataRecycler;
        this.loadingRecycler = loadingRecycler;
        this.searchDataResultFl = searchDataResultFl;
        this.shimmerView = shimmerView;
    }

    @NonNull
    public static FragmentBoughtProductsStoreBinding inflate(@NonNull LayoutInflater inflater) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            // The tree is returned unattached, with no parent layout params applied.
            return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBoughtProductsStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // null root and attachToRoot false give a detached view tree.
        return (FragmentBoughtProductsStoreBinding) ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_bought_products_store, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBoughtProductsStoreBinding inflate(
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
    public static FragmentBoughtProductsStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Same layout id as the other factories, with the caller's root and attach choice.
        return (FragmentBoughtProductsStoreBinding) ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_bought_products_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBoughtProductsStoreBinding bind(@NonNull View view) {
            // touches DataBindingUtil so that it is initialized
            DataBindingUtil.getDefaultComponent();
            // Delegates with a null component after the default component has been touched.
            return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FragmentBoughtProductsStoreBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Assumes the view was inflated from fragment_bought_products_store, otherwise the cast
        // does not fit.
        return (FragmentBoughtProductsStoreBinding)bind(bindingComponent, view, tw.com.rensatix.petpark.R.layout.fragment_bought_products_store);
    }
}
