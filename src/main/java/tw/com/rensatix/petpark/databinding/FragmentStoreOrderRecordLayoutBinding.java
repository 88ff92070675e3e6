/*
 * Gives typed access to two views of the store order record layout, emptyLayout and orderRecycler.
 * Static factories inflate or bind that layout. It declares no bindable variables. Every factory
 * resolves to inflateInternal or bind with the fragment_store_order_record_layout id. They use
 * DataBindingUtil's default component unless a component is passed in.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStoreOrderRecordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat emptyLayout;

    @NonNull
    public final RecyclerView orderRecycler;

    /**
     * Stores the two views that are already located. The concrete subclass passes 0 for
     * _localFieldCount, since it observes no fields.
     */
    public FragmentStoreOrderRecordLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat emptyLayout, RecyclerView orderRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.orderRecycler = orderRecycler;
    }

    /**
     * attachToRoot works as in LayoutInflater: true adds the inflated view to root.
     */
    @NonNull
    public static FragmentStoreOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent view.
     */
    @NonNull
    public static FragmentStoreOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreOrderRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static FragmentStoreOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The Object-typed component is handed to inflateInternal unchanged, together with the
        // layout id.
        return (FragmentStoreOrderRecordLayoutBinding)inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_store_order_record_layout, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static FragmentStoreOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentStoreOrderRecordLayoutBinding)inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_store_order_record_layout, null, false, component);
    }

    /**
     * @deprecated use {@link DataBindingUtil#bind(DataBindingComponent, View, int)}
     */
    @Deprecated
    @NonNull
    public static FragmentStoreOrderRecordLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentStoreOrderRecordLayoutBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_store_order_record_layout);
    }
}
