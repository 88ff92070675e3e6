/*
 * Declares the binding type for a store order record row. It exposes six views as public final
 * fields, and one of them is the row's root layout. It has no bindable variable, so the row's
 * texts must be set by whoever holds the binding. The inflate and bind overloads all target the
 * item_store_order_record layout, and each shorter one passes a null component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStoreOrderRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountTv;
    /**
     * Filled from slot 0, which holds the root view in ItemStoreOrderRecordBindingImpl.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderItemRootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView orderNoTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentTimeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView platformTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saleType;

    public ItemStoreOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView amountTv
        , androidx.constraintlayout.widget.ConstraintLayout orderItemRootLayout
        , androidx.appcompat.widget.AppCompatTextView orderNoTv
        , androidx.appcompat.widget.AppCompatTextView paymentTimeTv
        , androidx.appcompat.widget.AppCompatTextView platformTv
        , androidx.appcompat.widget.AppCompatTextView saleType
    ) {
        // ItemStoreOrderRecordBindingImpl passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.orderItemRootLayout = orderItemRootLayout;
        this.orderNoTv = orderNoTv;
        this.paymentTimeTv = paymentTimeTv;
        this.platformTv = platformTv;
        this.saleType = saleType;
    }

    @NonNull
    public static ItemStoreOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the row is added to root. The cast
        // assumes this layout maps to this type.
        return (ItemStoreOrderRecordBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store_order_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with a null component, with no parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return (ItemStoreOrderRecordBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store_order_record, null, false, component);
    }
    public static ItemStoreOrderRecordBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ItemStoreOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_store_order_record.
        return (ItemStoreOrderRecordBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_store_order_record);
    }
}
