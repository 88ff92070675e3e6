/*
 * Declares the binding type for the store service item layout. It has no view fields and one
 * bindable String item, which the abstract setItem sets and getItem reads back. The inflate and
 * bind overloads all target item_store_service_item, and each shorter one delegates with a null
 * component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoreServiceItemBinding extends ViewDataBinding {
    /**
     * getItem returns this as it is, null included.
     */
    @Bindable
    protected String mItem;

    public ItemStoreServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Takes no view arguments, so this type offers no typed access to views beyond the base
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses decide how the string reaches the views.
     */
    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes item_store_service_item maps to this binding type.
        return (ItemStoreServiceItemBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store_service_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with a null component, without a parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return (ItemStoreServiceItemBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store_service_item, null, false, component);
    }
    public static ItemStoreServiceItemBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ItemStoreServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_store_service_item.
        return (ItemStoreServiceItemBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_store_service_item);
    }
}
