/*
 * Declares the binding type for the store item layout. It exposes eleven views as public final
 * fields and holds one bindable StoreBean, which subclasses set through setStore. The constructor
 * only stores the views it receives, so the caller decides which view lands in which field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_store layout, and every
 * bind overload ends in the base bind with that same layout. Each shorter overload delegates with
 * a null component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.rensatix.petpark.data.StoreBean;

public abstract class ItemStoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat btnLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView businessHoursWithAddressTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView distanceTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView labelRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lineIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView locationIv;
    @NonNull
    public final com.google.android.material.button.MaterialButton personalDeliveryServiceTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView phoneIv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat storeLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeNameTv;
    @NonNull
    public final com.google.android.material.button.MaterialButton supplyNameTv;
    /**
     * Written by the subclass's setStore. getStore returns it as it is, null included.
     */
    @Bindable
    protected StoreBean mStore;

    public ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat btnLayout
        , androidx.appcompat.widget.AppCompatTextView businessHoursWithAddressTv
        , androidx.appcompat.widget.AppCompatTextView distanceTv
        , androidx.recyclerview.widget.RecyclerView labelRecycler
        , androidx.appcompat.widget.AppCompatImageView lineIv
        , androidx.appcompat.widget.AppCompatImageView locationIv
        , com.google.android.material.button.MaterialButton personalDeliveryServiceTv
        , androidx.appcompat.widget.AppCompatImageView phoneIv
        , androidx.appcompat.widget.LinearLayoutCompat storeLl
        , androidx.appcompat.widget.AppCompatTextView storeNameTv
        , com.google.android.material.button.MaterialButton supplyNameTv
    ) {
        // _localFieldCount tells the base how many observable fields to track;
        // ItemStoreBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.businessHoursWithAddressTv = businessHoursWithAddressTv;
        this.distanceTv = distanceTv;
        this.labelRecycler = labelRecycler;
        this.lineIv = lineIv;
        this.locationIv = locationIv;
        this.personalDeliveryServiceTv = personalDeliveryServiceTv;
        this.phoneIv = phoneIv;
        this.storeLl = storeLl;
        this.storeNameTv = storeNameTv;
        this.supplyNameTv = supplyNameTv;
    }

    /**
     * In ItemStoreBindingImpl this stores the bean, sets dirty flag 0x1 and requests a rebind. The
     * views change on the next executeBindings, not during this call.
     */
    public abstract void setStore(@Nullable StoreBean store);

    @Nullable
    public StoreBean getStore() {
        return mStore;
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when root is null it is
        // attached nowhere. The cast assumes item_store maps to this binding type.
        return (ItemStoreBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with a null component, so the view has no parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, LayoutInflater creates no parent layout params
        // for the returned root.
        return (ItemStoreBinding)ViewDataBinding.inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.item_store, null, false, component);
    }
    public static ItemStoreBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_store instead of inflating a new one.
        return (ItemStoreBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.item_store);
    }
}
