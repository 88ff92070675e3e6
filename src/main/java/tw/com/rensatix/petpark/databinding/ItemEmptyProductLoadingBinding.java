/*
 * Offers typed inflate and bind entry points for a loading placeholder layout that binds no
 * variables and exposes no child views. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_empty_product_loading. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.R;

/**
 * Binding for item_empty_product_loading. A grey placeholder card shown while a product list loads; no views or variables.
 */
public abstract class ItemEmptyProductLoadingBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields the concrete binding watches; it is handed
     * straight to ViewDataBinding.
     */
    protected ItemEmptyProductLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemEmptyProductLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyProductLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params, and the returned
        // root is not added to it.
        return ViewDataBinding.<ItemEmptyProductLoadingBinding>inflateInternal(inflater, R.layout.item_empty_product_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyProductLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmptyProductLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout params and is never
        // attached.
        return ViewDataBinding.<ItemEmptyProductLoadingBinding>inflateInternal(inflater, R.layout.item_empty_product_loading, null, false, component);
    }

    public static ItemEmptyProductLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyProductLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_empty_product_loading layout, because the
        // result is cast to this type.
        return (ItemEmptyProductLoadingBinding) bind(component, view, R.layout.item_empty_product_loading);
    }
}
