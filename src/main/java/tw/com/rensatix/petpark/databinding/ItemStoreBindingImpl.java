/*
 * Binds one StoreBean to the store item layout. setStore records the bean and sets flag 0x1, and
 * on the next pass executeBindings reads the bean's fields and writes five views. The five bound
 * views sit in slots 1 to 5, which are not in the id map, and the constructor clears their tags.
 * The six id-mapped views in slots 6 to 11 are only looked up. Every read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.StoreBean;

public class ItemStoreBindingImpl extends ItemStoreBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids of the six views that receive no values fill slots 6 to 11. With slot 0 for the root
        // and slots 1 to 5 for bound views, mapBindings needs 12 slots.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.store_ll, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.label_recycler, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.btn_layout, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.personal_delivery_service_tv, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.location_iv, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.phone_iv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: slot 8 becomes btnLayout, slot 4
        // businessHoursWithAddressTv, slot 3 distanceTv, slot 7 labelRecycler, slot 5 lineIv, and
        // so on up to slot 2 for supplyNameTv.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // initialize views
        this.businessHoursWithAddressTv.setTag(null);
        this.distanceTv.setTag(null);
        this.lineIv.setTag(null);
        // The root comes from slot 0 and is kept only here, because the parent has no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeNameTv.setTag(null);
        this.supplyNameTv.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so a first pass runs even if no store is ever set. With a null store,
        // four texts get null, distanceTv gets the store_distance_ms format applied to a null
        // distance, and lineIv is hidden because TextUtils.isEmpty(null) is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning clears any pending 0x1, but 0x2 alone still passes the 0x3 test in
                // executeBindings, and the bean is reread from mStore either way.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.store is accepted. A value that is not a StoreBean makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.store == variableId) {
            setStore((StoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable StoreBean Store) {
        // The field is written before the lock is taken, so a pass that reads the flags after this
        // call also sees the new bean.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's observers that store changed. requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setStore arriving during the pass
            // therefore sets a fresh bit for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeBusinessHoursWithAddress = null;
        java.lang.String storeStore_name = null;
        tw.com.rensatix.petpark.data.StoreBean Store = null;
        int storeLineEmptyViewGONEViewVISIBLE = 0;
        java.lang.String storeLine = null;
        boolean storeLineEmpty = false;
        android.content.res.Resources distanceTvAndroidResources = null;
        java.lang.CharSequence storeLineEmptyViewGONEViewVISIBLEGetStringStoreDistanceMsStoreDistance = null;
        java.lang.String storeDistance = null;
        // The bean is read once into a local, so every view in this pass comes from the same
        // object.
        tw.com.rensatix.petpark.data.StoreBean store = mStore;
        java.lang.String storeSupply = null;

        // 0x3 covers both a store change (0x1) and invalidateAll (0x2), and either one reruns
        // every read below.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Store
            Store = store;
            if((dirtyFlags & 0x3L) != 0) {
                // With a null store, all five strings stay null.
                if(Store != null) {
                    // read Store.businessHoursWithAddress
                    storeBusinessHoursWithAddress = Store.getBusinessHoursWithAddress();
                    // read Store.store_name
                    storeStore_name = Store.getStore_name();
                    // read Store.line
                    storeLine = Store.getLine();
                    // read Store.distanceText
                    storeDistance = Store.calculateDistanceText();
                    // read Store.brand
                    storeSupply = Store.getBrand();
                }


                // read TextUtils.isEmpty(Store.line)
                storeLineEmpty = android.text.TextUtils.isEmpty(storeLine);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a line of "" or null makes isEmpty true, so lineIv becomes GONE; a line
                // such as "abc" gives VISIBLE.
                if(storeLineEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (TextUtils.isEmpty(Store.line)) ? (View.GONE) : (View.VISIBLE)
                storeLineEmptyViewGONEViewVISIBLE = ((storeLineEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read distanceTv.getResources()
            distanceTvAndroidResources = distanceTv.getResources();
            // read String.format(@string/store_distance_ms, Store.distanceText)
            storeLineEmptyViewGONEViewVISIBLEGetStringStoreDistanceMsStoreDistance = java.lang.String.format(distanceTvAndroidResources.getString(R.string.store_distance_ms), storeDistance);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All view writes come after all reads, under the same 0x3 test. distanceTv gets the
            // store_distance_ms resource formatted with calculateDistanceText(), so how a null
            // distance looks depends on that resource string.
            adapters.TextBindingAdapter.setText(this.businessHoursWithAddressTv, storeBusinessHoursWithAddress);
            adapters.TextBindingAdapter.setText(this.distanceTv, storeLineEmptyViewGONEViewVISIBLEGetStringStoreDistanceMsStoreDistance);
            // Shows or hides lineIv depending on whether Store.getLine() is empty.
            this.lineIv.setVisibility(storeLineEmptyViewGONEViewVISIBLE);
            adapters.TextBindingAdapter.setText(this.storeNameTv, storeStore_name);
            // supplyNameTv shows the bean's brand, not a field named supply.
            adapters.TextBindingAdapter.setText(this.supplyNameTv, storeSupply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Store
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(Store.line) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(Store.line) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
