/*
 * Declares the binding for layout_content_product_cards and exposes a RecyclerView and a Material
 * TabLayout as final fields. The layout has no bindable variables, so filling the grid and wiring
 * tab selection to it are left to callers. inflate and bind hand the layout id to the data binding
 * runtime, using the default binding component unless one is passed.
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
 * Binding for layout_content_product_cards. A product cards block: category tabs over a product grid.
 */
public abstract class LayoutContentProductCardsBinding extends ViewDataBinding {
    /**
     * Product grid. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRecycler;
    /**
     * Category tabs. Nothing here links tab selection to productRecycler.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;


    /**
     * Keeps the views in the order given: recycler first, then tabs.
     */
    protected LayoutContentProductCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView productRecycler, com.google.android.material.tabs.TabLayout tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productRecycler = productRecycler;
        this.tab = tab;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static LayoutContentProductCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutContentProductCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContentProductCardsBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.layout_content_product_cards, root, attachToRoot, component);
    }

    /**
     * Wraps an existing product cards view instead of inflating a new one.
     */
    public static LayoutContentProductCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutContentProductCardsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentProductCardsBinding) bind(component, view, tw.com.rensatix.petpark.R.layout.layout_content_product_cards);
    }
}
