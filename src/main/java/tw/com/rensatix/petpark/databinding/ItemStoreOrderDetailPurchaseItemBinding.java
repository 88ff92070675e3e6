/*
 * Declares the binding type for the purchase item row of a store order detail. It exposes five
 * views as public final fields (name, picture, price, quantity and sku text) and has no bindable
 * variable. Its constructor only stores views that the caller has already found and cast. The
 * inflate and bind overloads all target the item_store_order_detail_purchase_item layout, and each
 * shorter one delegates with a null component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoreOrderDetailPurchaseItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView qty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView skuTv;

    public ItemStoreOrderDetailPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.appcompat.widget.AppCompatImageView picIv
        , androidx.appcompat.widget.AppCompatTextView priceTv
        , androidx.appcompat.widget.AppCompatTextView qty
        , androidx.appcompat.widget.AppCompatTextView skuTv
    ) {
        // ItemStoreOrderDetailPurchaseItemBindingImpl passes 0 here, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.picIv = picIv;
        this.priceTv = priceTv;
        this.qty = qty;
        this.skuTv = skuTv;
    }

    @NonNull
    public static ItemStoreOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the row is added to root. The cast
        // assumes this layout maps to this binding type.
        return (ItemStoreOrderDetailPurchaseItemBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store_order_detail_purchase_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with a null component, so the row is inflated
        // without a parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreOrderDetailPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving attachment to the caller, for
        // example a list adapter.
        return (ItemStoreOrderDetailPurchaseItemBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store_order_detail_purchase_item, null, false, component);
    }
    public static ItemStoreOrderDetailPurchaseItemBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ItemStoreOrderDetailPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_store_order_detail_purchase_item.
        return (ItemStoreOrderDetailPurchaseItemBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_store_order_detail_purchase_item);
    }
}
