/*
 * Binds one store record to the detail screen's views and sends three taps to static store
 * view-model actions. setVm and setStore each set a bit in a dirty mask and request a rebind.
 * executeBindings later takes that mask, reads every store field once, and pushes text and
 * visibility into the views. The included app bar is tracked as observed field 0 and is rebound at
 * the end of every pass. Click listeners are attached in the pass that follows invalidateAll, and
 * they read the current view model and store only when a tap arrives.
 */
package tw.com.rensatix.petpark.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import bindingadapter.TextBindingAdapter;
import callback.ClickCallback;
import callback.ClickCallbackListener;
import tw.com.rensatix.petpark.BR;

/**
 * Binds a StoreBean into the store detail layout. Clicks on the address and on the two phone views
 * come back through ClickCallbackListener ids 1 to 3.
 */
public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding implements ClickCallback {

    /**
     * Describes one include inside the root view at slot 0: the common_app_bar layout becomes
     * binding slot 15. There are 24 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are found by id and put in slots 16 to 23.
     * The views in slots 0 to 14 are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {15}, new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.map_view, 16);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.center_line, 17);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.service_ll, 18);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.service_item_recycler, 19);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.info_layout, 20);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.park_car_info_ly, 21);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.traffic_info_ly, 22);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.personal_delivery_service_tv, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLl;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView storeNameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView groomingHourTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView parkingDetailTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView publicTransportationTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView addressTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView telTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView businessHoursTv;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat telPetGroomingLl;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView telPetGroomingTv;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat groomingHourLl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener storeMapClickListener;
    @Nullable
    private final android.view.View.OnClickListener telClickListener;
    @Nullable
    private final android.view.View.OnClickListener telPetGroomingClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 24-slot array. The private constructor
     * then casts each slot into a typed field.
     */
    public FragmentStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to super is the number of observed local fields, here the included app
     * bar, which matches the single case in onFieldChange. Each slot index must agree with
     * sIncludes and sViewsWithIds, or a cast here can fail at run time.
     */
    private FragmentStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (CommonAppBarBinding) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.google.android.gms.maps.MapView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            );
        // Tags used only to find views during mapBindings are cleared once the views are held in
        // fields.
        this.Certs.setTag(null);
        // Registers the included app bar as a child binding, so rebinds it requests go through
        // this binding.
        setContainedBinding(this.appBar);
        this.distanceTv.setTag(null);
        this.rootLl = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLl.setTag(null);
        this.storeNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.storeNameTv.setTag(null);
        this.groomingHourTv = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.groomingHourTv.setTag(null);
        this.parkingDetailTv = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.parkingDetailTv.setTag(null);
        this.publicTransportationTv = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.publicTransportationTv.setTag(null);
        this.addressTv = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.addressTv.setTag(null);
        this.telTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.telTv.setTag(null);
        this.businessHoursTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.businessHoursTv.setTag(null);
        this.telPetGroomingLl = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.telPetGroomingLl.setTag(null);
        this.telPetGroomingTv = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.telPetGroomingTv.setTag(null);
        this.groomingHourLl = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.groomingHourLl.setTag(null);
        this.storeLineTv.setTag(null);
        this.supplyNameTv.setTag(null);
        // setRootTag lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        storeMapClickListener = new ClickCallbackListener(this, 1);
        // The ids 1, 2 and 3 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on. A new clickable view needs a new id and a matching
        // case there.
        telClickListener = new ClickCallbackListener(this, 2);
        telPetGroomingClickListener = new ClickCallbackListener(this, 3);
        // Starts from the all-views bit, so the first pass fills every text and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask instead of ORing into it. Bit 0x8 alone is
                // enough, because the store mask 0xc includes it: the next pass refreshes all
                // store-driven views and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included app bar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Returning false tells the caller that the id names no variable
        // of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel) variable);
        }
        else if (BR.store == variableId) {
            setStore((tw.com.rensatix.petpark.data.StoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel Vm) {
        // The view-model bit 0x2 lies outside the 0xc mask, so a new view model changes no text.
        // It matters only when a tap reads mVm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setStore(@Nullable tw.com.rensatix.petpark.data.StoreBean Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so the next pass rereads every store field. The
            // listeners stay as they are, because bit 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed on to the included app bar.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar, the only observed field declared in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only a change reported for all properties marks bit 0x1. Any other field id is ignored
        // and returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A setter called during this pass therefore
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mStore is read once, so a single store is used for the whole pass even if setStore runs
        // meanwhile.
        tw.com.rensatix.petpark.data.StoreBean vmStore = mStore;
        java.lang.String distanceTvAndroidStringStoreDistanceKmStoreDeliveryDistance = null;
        java.lang.String vmStoreAllCerts = null;
        java.lang.String vmStoreTelPetGrooming = null;
        java.lang.String vmStoreCityAndVmStoreRegion = null;
        java.lang.String vmStoreBusinessHours = null;
        java.lang.String vmStoreLine = null;
        java.lang.String vmStoreStoreName = null;
        java.lang.String vmStoreGroomingHour = null;
        java.lang.CharSequence vmStoreParkingDetailText = null;
        java.lang.CharSequence vmStorePublicTransportationText = null;
        java.lang.String vmStoreDeliveryDistance = null;
        java.lang.String vmStorePublicTransportation = null;
        java.lang.String addressTvVmStoreStreet = null;
        java.lang.String vmStoreParkingDetail = null;
        java.lang.String vmStoreStoreBrand = null;
        java.lang.String vmStoreTel = null;
        java.lang.String vmStoreRegion = null;
        java.lang.String vmStoreCity = null;
        java.lang.String vmStoreStreet = null;
        boolean textUtilsIsEmptyVmStoreGroomingHour = false;
        boolean textUtilsIsEmptyVmStoreLine = false;
        boolean textUtilsIsEmptyVmStoreTelPetGrooming = false;
        int groomingHourLlVisibility = 0;
        int storeLineTvVisibility = 0;
        int telPetGroomingLlVisibility = 0;

        // Runs when the store changed (0x4) or after invalidateAll (0x8). Example: setStore gives
        // 0x4, and 0x4 & 0xc is 0x4, so this block runs. setVm alone gives 0x2, and 0x2 & 0xc is
        // 0, so the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null store every field stays null and is passed on as null. The empty
                // checks below then treat those fields as empty.
                if (vmStore != null) {
                    // read vmStore.region
                    vmStoreRegion = vmStore.getRegion();
                    // read vmStore.parkingDetail()
                    vmStoreParkingDetail = vmStore.parkingDetail();
                    // read vmStore.businessHours
                    vmStoreBusinessHours = vmStore.getBusinessHours();
                    // read vmStore.store_name
                    vmStoreStoreName = vmStore.getStore_name();
                    // read vmStore.groomingHour
                    vmStoreGroomingHour = vmStore.getGroomingHour();
                    // read vmStore.public_transportation
                    vmStorePublicTransportation = vmStore.getPublic_transportation();
                    // read vmStore.city
                    vmStoreCity = vmStore.getCity();
                    // read vmStore.allCerts
                    vmStoreAllCerts = vmStore.getAllCerts();
                    // read vmStore.line
                    vmStoreLine = vmStore.getLine();
                    // read vmStore.brand
                    vmStoreStoreBrand = vmStore.getBrand();
                    // read vmStore.Tel_pet_grooming
                    vmStoreTelPetGrooming = vmStore.getTel_pet_grooming();
                    // read vmStore.tel
                    vmStoreTel = vmStore.getTel();
                    // read vmStore.street
                    vmStoreStreet = vmStore.getStreet();
                    // read vmStore.deliveryDistance
                    vmStoreDeliveryDistance = vmStore.deliveryDistance();
                }


                // Parking details and public transport text go through the store's HTML
                // conversion, so they reach the views as CharSequence rather than String.
                if (vmStore != null) {
                    // read vmStore.convertHtmlText(vmStore.parkingDetail())
                    vmStoreParkingDetailText = vmStore.convertHtmlText(vmStoreParkingDetail);
                    // read vmStore.convertHtmlText(vmStore.public_transportation)
                    vmStorePublicTransportationText = vmStore.convertHtmlText(vmStorePublicTransportation);
                }
            // read TextUtils.isEmpty(vmStore.groomingHour)
            textUtilsIsEmptyVmStoreGroomingHour = TextUtils.isEmpty(vmStoreGroomingHour);
            // read vmStore.city + vmStore.region
            vmStoreCityAndVmStoreRegion = (vmStoreCity) + (vmStoreRegion);
            // read TextUtils.isEmpty(vmStore.line)
            textUtilsIsEmptyVmStoreLine = TextUtils.isEmpty(vmStoreLine);
            // read TextUtils.isEmpty(vmStore.Tel_pet_grooming)
            textUtilsIsEmptyVmStoreTelPetGrooming = TextUtils.isEmpty(vmStoreTelPetGrooming);
            // read String.format(distanceTv.getResources().getString(tw.com.rensatix.petpark.R.string.store_distance_km), vmStore.deliveryDistance)
            distanceTvAndroidStringStoreDistanceKmStoreDeliveryDistance = String.format(distanceTv.getResources().getString(tw.com.rensatix.petpark.R.string.store_distance_km), vmStoreDeliveryDistance);
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyVmStoreGroomingHour) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyVmStoreLine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(textUtilsIsEmptyVmStoreTelPetGrooming) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // TextUtils.isEmpty is true for null or zero-length text. An empty line value makes
            // storeLineTv INVISIBLE (4), so it keeps its space. The grooming-hour and pet-grooming
            // phone layouts below become GONE (8) and collapse.
            if(textUtilsIsEmptyVmStoreLine) {
                    storeLineTvVisibility = 4;
            }
            else {
                    storeLineTvVisibility = 0;
            }
            if(textUtilsIsEmptyVmStoreGroomingHour) {
                    groomingHourLlVisibility = 8;
            }
            else {
                    groomingHourLlVisibility = 0;
            }
            if(textUtilsIsEmptyVmStoreTelPetGrooming) {
                    telPetGroomingLlVisibility = 8;
            }
            else {
                    telPetGroomingLlVisibility = 0;
            }
            // The address joins city, region and street with no separator. City CityA, region
            // RegionB and street 5 Main St give CityARegionB5 Main St.
            addressTvVmStoreStreet = (vmStoreCityAndVmStoreRegion) + (vmStoreStreet);
                }

        // Pushes every value computed above under the same mask, so a view-model change alone
        // leaves these views untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.Certs, vmStoreAllCerts);
            // distanceTv shows the store_distance_km string resource formatted with
            // deliveryDistance, loaded from that view's own resources.
            TextBindingAdapter.setText(this.distanceTv, distanceTvAndroidStringStoreDistanceKmStoreDeliveryDistance);
            TextBindingAdapter.setText(this.storeNameTv, vmStoreStoreName);
            TextBindingAdapter.setText(this.groomingHourTv, vmStoreGroomingHour);
            TextBindingAdapter.setText(this.parkingDetailTv, vmStoreParkingDetailText);
            TextBindingAdapter.setText(this.publicTransportationTv, vmStorePublicTransportationText);
            TextBindingAdapter.setText(this.addressTv, addressTvVmStoreStreet);
            TextBindingAdapter.setText(this.telTv, vmStoreTel);
            TextBindingAdapter.setText(this.businessHoursTv, vmStoreBusinessHours);
            this.telPetGroomingLl.setVisibility(telPetGroomingLlVisibility);
            TextBindingAdapter.setText(this.telPetGroomingTv, vmStoreTelPetGrooming);
            this.groomingHourLl.setVisibility(groomingHourLlVisibility);
            this.storeLineTv.setVisibility(storeLineTvVisibility);
            TextBindingAdapter.setText(this.supplyNameTv, vmStoreStoreBrand);
        }
        // The listeners never change, so they are attached only in a pass that follows
        // invalidateAll, such as the first one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addressTv.setOnClickListener(storeMapClickListener);
            this.telTv.setOnClickListener(telClickListener);
            this.telPetGroomingTv.setOnClickListener(telPetGroomingClickListener);
        }
        // The included app bar is rebound on every pass, whichever bits were dirty.
        executeBindingsOn(appBar);
    }
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId,  android.view.View callbackArg_0) {
        switch(sourceId) {
            // Address tap: only the view model is checked. The store is handed to openStoreMap as
            // it is, null or not.
            case 1: {
                tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel vm = mVm;
                tw.com.rensatix.petpark.data.StoreBean temp = mStore;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel.openStoreMap(callbackArg_0, temp);
                }
                break;
            }
            // Main phone tap: needs both a view model and a store, then passes the store's tel to
            // showAddressDialog.
            case 2: {
                tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel vm = mVm;
                tw.com.rensatix.petpark.data.StoreBean temp = mStore;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // temp != null
                    boolean temJavaLangObjectNull = false;
                    temJavaLangObjectNull = (temp) != (null);
                    if (temJavaLangObjectNull) {


                        // read temp.tel
                        java.lang.String tel = temp.getTel();
                        tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel.showAddressDialog(callbackArg_0         , tel
                            );
                    }
                }
                break;
            }
            // Grooming phone tap: same checks as case 2, but it passes Tel_pet_grooming instead.
            case 3: {
                tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel vm = mVm;
                tw.com.rensatix.petpark.data.StoreBean temp = mStore;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // temp != null
                    boolean temJavaLangObjectNull = false;
                    temJavaLangObjectNull = (temp) != (null);
                    if (temJavaLangObjectNull) {


                        // read temp.Tel_pet_grooming
                        java.lang.String telPetGrooming1 = temp.getTel_pet_grooming();
                        tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel.showAddressDialog(callbackArg_0         , telPetGrooming1
                            );
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
