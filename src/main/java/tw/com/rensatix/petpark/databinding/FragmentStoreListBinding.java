/*
 * Declares typed view handles and two bindable variables for the store list layout, a store view
 * model and a store record. It also provides static factories that inflate or bind that layout.
 * setVm and setStore are left abstract for a subclass, and the getters here only return mVm and
 * mStore. Every factory ends in inflateInternal or bind with the fragment_store_list layout id.
 * They use DataBindingUtil's default component unless a component is passed in.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.data.StoreBean;
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel;

public abstract class FragmentStoreListBinding extends ViewDataBinding {

    @Bindable
    protected StoreViewModel mVm;

    /**
     * Backs getStore. It changes only through a subclass's setStore.
     */
    @Bindable
    protected StoreBean mStore;

    @NonNull
    public final AppCompatTextView businessHoursWithAddressTv;

    @NonNull
    public final AppCompatImageView clearStoreTv;

    @NonNull
    public final AppCompatImageView closeIv;

    @NonNull
    public final AppCompatTextView customerServiceTv;

    @NonNull
    public final FrameLayout dataPeekLl;

    @NonNull
    public final AppCompatTextView distanceTv;

    @NonNull
    public final AppCompatImageView filterIv;

    @NonNull
    public final RecyclerView labelRecycler;

    @NonNull
    public final AppCompatImageView lineIv;

    @NonNull
    public final AppCompatImageView locationIv;

    /**
     * mapView appears here only as a handle. Nothing in this class forwards lifecycle calls to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final MaterialButton personalDeliveryServiceTv;

    @NonNull
    public final AppCompatImageView phoneIv;

    @NonNull
    public final View scrollbarView;

    @NonNull
    public final AppCompatImageView searchIv;

    @NonNull
    public final ConstraintLayout selectedStoreCt;

    @NonNull
    public final LinearLayoutCompat storeInfoLl;

    @NonNull
    public final AppCompatTextView storeNameTv;

    @NonNull
    public final RecyclerView storeRecycler;

    @NonNull
    public final MaterialButton supplyNameTv;

    @NonNull
    public final FrameLayout topHeaderFl;

    @NonNull
    public final AppCompatImageView trackMyLocationIv;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located and cast, in the order listed, and are only stored.
     */
    public FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView businessHoursWithAddressTv, AppCompatImageView clearStoreTv,
            AppCompatImageView closeIv, AppCompatTextView customerServiceTv, FrameLayout dataPeekLl,
            AppCompatTextView distanceTv, AppCompatImageView filterIv, RecyclerView labelRecycler,
            AppCompatImageView lineIv, AppCompatImageView locationIv, MapView mapView,
            MaterialButton personalDeliveryServiceTv, AppCompatImageView phoneIv, View scrollbarView,
            AppCompatImageView searchIv, ConstraintLayout selectedStoreCt,
            LinearLayoutCompat storeInfoLl, AppCompatTextView storeNameTv, RecyclerView storeRecycler,
            MaterialButton supplyNameTv, FrameLayout topHeaderFl, AppCompatImageView trackMyLocationIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessHoursWithAddressTv = businessHoursWithAddressTv;
        this.clearStoreTv = clearStoreTv;
        this.closeIv = closeIv;
        this.customerServiceTv = customerServiceTv;
        this.dataPeekLl = dataPeekLl;
        this.distanceTv = distanceTv;
        this.filterIv = filterIv;
        this.labelRecycler = labelRecycler;
        this.lineIv = lineIv;
        this.locationIv = locationIv;
        this.mapView = mapView;
        this.personalDeliveryServiceTv = personalDeliveryServiceTv;
        this.phoneIv = phoneIv;
        this.scrollbarView = scrollbarView;
        this.searchIv = searchIv;
        this.selectedStoreCt = selectedStoreCt;
        this.storeInfoLl = storeInfoLl;
        this.storeNameTv = storeNameTv;
        this.storeRecycler = storeRecycler;
        this.supplyNameTv = supplyNameTv;
        this.topHeaderFl = topHeaderFl;
        this.trackMyLocationIv = trackMyLocationIv;
    }

    public abstract void setVm(@Nullable StoreViewModel vm);

    @Nullable
    public StoreViewModel getVm() {
        return mVm;
    }

    public abstract void setStore(@Nullable StoreBean store);

    @Nullable
    public StoreBean getStore() {
        return mStore;
    }

    /**
     * Uses the default component. attachToRoot works as with LayoutInflater: true adds the
     * inflated view to root.
     */
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout parameters are applied.
     */
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    @NonNull
    public static FragmentStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The Object-typed component is passed straight to inflateInternal along with the layout
        // id.
        return (FragmentStoreListBinding)inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_store_list, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentStoreListBinding)inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_store_list, null, false, component);
    }

    /**
     * @deprecated use {@link DataBindingUtil#bind(DataBindingComponent, View, int)}
     */
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id, so the library can pick the matching binding class for the view.
        return (FragmentStoreListBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_store_list);
    }
}
