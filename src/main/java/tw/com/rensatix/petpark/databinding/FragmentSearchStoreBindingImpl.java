/*
 * Binds the store-search layout to a StoreViewModel. It watches the view model's search-text
 * LiveData and shows the clear-text icon only while that text is non-empty. It also mirrors the
 * text into the keyword box and sends back-button clicks to BaseViewModel.onBack. setVm,
 * invalidateAll and the LiveData callback in onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and recomputes the text views
 * whenever any of them falls in mask 0xd. The store variable is accepted and stored, but no view
 * here reads it.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.viewmodel.BaseViewModel;

import bindingadapter.TextBindingAdapter;
import callback.ClickCallback;
import callback.ClickCallbackListener;
import tw.com.rensatix.petpark.R;

public class FragmentSearchStoreBindingImpl extends FragmentSearchStoreBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views without expressions to slots 4 to 17 of the mapBindings array. Slots 0 to 3
     * hold the root, backIv, keyWordEdt and clearTextIv, which carry expressions and have their
     * tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_iv, 4);
        sViewsWithIds.put(R.id.result_fl, 5);
        sViewsWithIds.put(R.id.data_peek_ll, 6);
        sViewsWithIds.put(R.id.store_recycler, 7);
        sViewsWithIds.put(R.id.selected_store_ct, 8);
        sViewsWithIds.put(R.id.store_name_tv, 9);
        sViewsWithIds.put(R.id.supply_name_tv, 10);
        sViewsWithIds.put(R.id.distance_tv, 11);
        sViewsWithIds.put(R.id.clear_store_tv, 12);
        sViewsWithIds.put(R.id.label_recycler, 13);
        sViewsWithIds.put(R.id.business_hours_with_address_tv, 14);
        sViewsWithIds.put(R.id.personal_delivery_service_tv, 15);
        sViewsWithIds.put(R.id.location_iv, 16);
        sViewsWithIds.put(R.id.phone_iv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Handed to TextBindingAdapter.setTextWatcher for keyWordEdt on the first pass after each
     * invalidateAll.
     */
    private InverseBindingListener keyWordEdtandroidTextAttrChanged = new ViewModelTextListener(this, 6);

    // OnClickListener Callbacks
    private final View.OnClickListener mCallback8;

    /**
     * Bits: 0x1 means the search-text LiveData changed, 0x4 the view model was replaced, and 0x8 a
     * full rebind. The field starts as all ones and is reset to 0x8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSearchStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the search-text LiveData, the id shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.backIv.setTag(null);
        this.clearTextIv.setTag(null);
        this.keyWordEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which both masks in executeBindings contain,
                // so the next pass recomputes the text views and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Accepts the store and vm ids; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (BR.store == variableId) {
            setStore((tw.com.rensatix.petpark.data.StoreBean) variable);
        }
        else if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the store. It sets no dirty bit and requests no rebind, so a store change on
     * its own schedules no pass.
     */
    @Override
    public void setStore(@Nullable tw.com.rensatix.petpark.data.StoreBean Store) {
        this.mStore = Store;
    }
    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel Vm) {
        // A null view model is allowed: the next pass unregisters field 0, hides clearTextIv and
        // passes null text to keyWordEdt.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyWord, int fieldId) {
        // Only field id 0 marks the text as changed (bit 0x1). Returning true tells the base class
        // to schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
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
        // Taking and zeroing the bits under the lock means a change arriving mid-pass sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchTextGetValue = null;
        int vmSearchTextIsEmptyVmSearchTextContEmptyViewGONEViewVISIBLE = 0;
        boolean vmSearchTextIsEmptyVmSearchTextContEmpty = false;
        tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmSearchText = null;

        // 0xd combines the search-text, view-model and full-rebind bits. With a single group of
        // computed views, the outer and inner checks use the same mask.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.searchKeyWord
                        vmSearchText = vm.getSearchText();
                    }
                    // Registration follows the current view model, so after setVm the observer
                    // moves to the new LiveData, or is dropped when it is null.
                    updateLiveDataRegistration(0, vmSearchText);


                    if (vmSearchText != null) {
                        // read vm.searchKeyWord.getValue()
                        vmSearchTextGetValue = vmSearchText.getValue();
                    }


                    // read TextUtils.isEmpty(vm.searchKeyWord.getValue())
                    vmSearchTextIsEmptyVmSearchTextContEmpty = android.text.TextUtils.isEmpty(vmSearchTextGetValue);
                // isEmpty is true for null or zero-length text, so an empty box gives GONE and a
                // query such as "pet" gives VISIBLE. The bits ORed here stay in the local copy
                // only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmSearchTextIsEmptyVmSearchTextContEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read TextUtils.isEmpty(vm.searchKeyWord.getValue()) ? View.GONE : View.VISIBLE
                    vmSearchTextIsEmptyVmSearchTextContEmptyViewGONEViewVISIBLE = ((vmSearchTextIsEmptyVmSearchTextContEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Listeners are attached only on full rebinds, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backIv.setOnClickListener(mCallback8);
            TextBindingAdapter.setTextWatcher(this.keyWordEdt, keyWordEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.clearTextIv.setVisibility(vmSearchTextIsEmptyVmSearchTextContEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.keyWordEdt, vmSearchTextGetValue);
        }
    }
    /**
     * Runs for backIv, the only view given mCallback8, so sourceId is not consulted. The view
     * model only has to be non-null; the back action itself is the static BaseViewModel.onBack on
     * the clicked view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            BaseViewModel.onBack(callbackArg_0);
        }
    }
}
