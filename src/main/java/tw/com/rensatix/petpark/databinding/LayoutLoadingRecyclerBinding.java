/*
 * Exposes the placeholder layout's recycler and its shimmer container, which is the layout's root.
 * It has six static factories: two inflate into a given parent, two inflate detached, and two bind
 * an existing view. Each short form passes the default component to its deprecated twin, which
 * calls the library with this layout id.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.rensatix.petpark.R;

/**
 * Binding for layout_loading_recycler: the shimmering placeholder list that list screens include
 * while their first page loads. There are no variables to set.
 */
public abstract class LayoutLoadingRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView loadingRecycler;

    /**
     * The root of the layout; the subclass passes its slot 0 here.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    /**
     * Parameter order is recycler then shimmer, matching slots 1 and 0 in the subclass.
     */
    protected LayoutLoadingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView loadingRecycler, ShimmerFrameLayout shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingRecycler = loadingRecycler;
        this.shimmerView = shimmerView;
    }

    @NonNull
    public static LayoutLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged to inflation.
        return ViewDataBinding.<LayoutLoadingRecyclerBinding>inflateInternal(inflater, R.layout.layout_loading_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and the root's
        // parent-dependent layout attributes are not applied. The caller must add it to a
        // container.
        return ViewDataBinding.<LayoutLoadingRecyclerBinding>inflateInternal(inflater, R.layout.layout_loading_recycler, null, false, component);
    }

    public static LayoutLoadingRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoadingRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast from the library's general binding type to this layout's binding.
        return (LayoutLoadingRecyclerBinding) bind(component, view, R.layout.layout_loading_recycler);
    }
}
