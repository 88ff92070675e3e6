/*
 * Fills the delivery-method dialog's views from a StoreBean and an address string. Each setter
 * stores its value, sets one bit of mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them under the lock, and rewrites
 * only the views whose inputs are marked dirty. The store fields are read together in one pass, so
 * the store name, phone and composed address text are rewritten in the same pass.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.TextBindingAdapter;
import tw.com.rensatix.petpark.R;

public class DialogDeliveryMethodBindingImpl extends DialogDeliveryMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here. Slots 1 to 4 hold the four text
        // views bound to variables, and mapBindings finds those through their layout tags rather
        // than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 5);
        sViewsWithIds.put(R.id.delivery_address_ly, 6);
        sViewsWithIds.put(R.id.edit_delivery_address_iv, 7);
        sViewsWithIds.put(R.id.home_delivery_fl, 8);
        sViewsWithIds.put(R.id.home_delivery_bg, 9);
        sViewsWithIds.put(R.id.home_delivery_check_iv, 10);
        sViewsWithIds.put(R.id.location_check_iv, 11);
        sViewsWithIds.put(R.id.home_delivery_tv, 12);
        sViewsWithIds.put(R.id.self_pick_up_fl, 13);
        sViewsWithIds.put(R.id.pickup_self_bg, 14);
        sViewsWithIds.put(R.id.self_pick_up_check_iv, 15);
        sViewsWithIds.put(R.id.self_pick_up_iv, 16);
        sViewsWithIds.put(R.id.pickup_self_tv, 17);
        sViewsWithIds.put(R.id.name_ilv, 18);
        sViewsWithIds.put(R.id.phone_ilv, 19);
        sViewsWithIds.put(R.id.home_delivery_ll, 20);
        sViewsWithIds.put(R.id.instant_order_ll, 21);
        sViewsWithIds.put(R.id.instant_order_iv, 22);
        sViewsWithIds.put(R.id.appointment_order_ll, 23);
        sViewsWithIds.put(R.id.appointment_order_iv, 24);
        sViewsWithIds.put(R.id.self_pick_up_ll, 25);
        sViewsWithIds.put(R.id.take_date_ilv, 26);
        sViewsWithIds.put(R.id.pickup_time_ilv, 27);
        sViewsWithIds.put(R.id.confirm_tv, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogDeliveryMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0, the four bound text views at 1 to 4, and the 24 id-mapped views
        // at 5 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogDeliveryMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[18]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[26]
            );
        // Removes the binding markers that mapBindings used to find the bound views, so the views
        // no longer carry them.
        this.deliveryAddressTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.storeAddressTv.setTag(null);
        this.storeNameTv.setTag(null);
        this.storeTelTv.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 flag set. That flag passes both masks in executeBindings, so every
        // bound view is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. The method returns false for an id this layout does not
        // declare, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.store == variableId) {
            setStore((tw.com.rensatix.petpark.data.StoreBean) variable);
        }
        else if (BR.address == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable tw.com.rensatix.petpark.data.StoreBean Store) {
        this.mStore = Store;
        synchronized(this) {
            // OR-ing keeps bits that are already pending. For example, setAddress followed by
            // setStore before a pass leaves 0x3, and both view groups are rewritten together.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change. The rebind request then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one lock, so a setter running at the same time lands
            // either in this snapshot or in a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses one consistent value
        // even if a setter runs meanwhile.
        tw.com.rensatix.petpark.data.StoreBean store = mStore;
        java.lang.String address = mAddress;

        java.lang.String storeAddressJavaLangStringStore = null;
        java.lang.String regionStore = null;
        java.lang.String stringJoinCityRegionRegion = null;
        java.lang.String cityStore = null;
        java.lang.String storeTelTvJavaLangStringStore = null;
        java.lang.String streetStore = null;
        java.lang.String storeNameTvEmpty = null;

        // 0x5 is the store bit (0x1) or the invalidate-all bit (0x4). For example, after only
        // setAddress the flags are 0x2; 0x2 & 0x5 is 0, so the store lookups are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null store the five parts stay null, and the name and phone views then
            // receive null text.
            if (store != null) {
                    // read store.getRegion()
                    regionStore = store.getRegion();
                    // read store.getCity()
                    cityStore = store.getCity();
                    // read store.getStore_name()
                    storeNameTvEmpty = store.getStore_name();
                    // read store.getTel()
                    storeTelTvJavaLangStringStore = store.getTel();
                    // read store.getStreet()
                    streetStore = store.getStreet();
            }
                // store address built from city, region and street
                stringJoinCityRegionRegion = androidx.concurrent.futures.a_2.p(cityStore, regionStore);
                storeAddressJavaLangStringStore = androidx.concurrent.futures.a_2.p(stringJoinCityRegionRegion, streetStore);
        }
        // 0x6 is the address bit (0x2) or the invalidate-all bit (0x4). A store-only change (0x1)
        // gives 0x1 & 0x6 = 0, so the delivery address view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.deliveryAddressTv, address);
        }
        // This uses the same mask as the read block, so these writes run only when the locals
        // above were actually computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.storeAddressTv, storeAddressJavaLangStringStore);
            TextBindingAdapter.setText(this.storeNameTv, storeNameTvEmpty);
            TextBindingAdapter.setText(this.storeTelTv, storeTelTvJavaLangStringStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
