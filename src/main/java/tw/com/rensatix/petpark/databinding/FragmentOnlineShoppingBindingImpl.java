/*
 * Keeps the shopping fragment's category panel in step with a ProductViewModel. setVm stores the
 * model and marks it dirty. Each rebind pass then calls getFilterVisible(), observes that LiveData
 * in slot 0 and shows or hides the panel from its current value. A later value comes back through
 * onFieldChange, which sets its dirty bit so the next pass runs again. The close button gets one
 * listener object, built once in the constructor from this binding and the id 1. A click does
 * nothing unless a model is set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.android.booster.commons.viewmodel.BaseViewModel;

import callback.ClickCallbackListener;
import callback.ClickCallback;

/**
 * Binds vm.filterVisible to the visibility of moreCategoryRl, and sends closeIv clicks through
 * ClickCallbackListener into _internalCallbackOnClick.
 */
public class FragmentOnlineShoppingBindingImpl extends FragmentOnlineShoppingBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and stored at indices 3 to 10 of the
        // bindings array. Indices 0 to 2 hold the root, closeIv and moreCategoryRl, which are
        // found by their layout tags.
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.my_collection_iv, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.search_iv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.tab, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.expand_view, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.viewpage, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.choose_category_tv, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.menu_recycler, 9);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.empty_layout, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private android.view.View.OnClickListener mClickCallback;

    public FragmentOnlineShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the two bound views and the eight ids listed above. mapBindings
        // walks the view tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the only one, slot 0, is vm.filterVisible.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags that located the bound views during mapping.
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.moreCategoryRl.setTag(null);
        setRootTag(root);
        // Created once, so executeBindings can attach the same listener object whenever the
        // initial-binding bit is set.
        mClickCallback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with just the
                // initial-binding bit. The panel is still refreshed, because the mask 0x7 in
                // executeBindings includes bit 2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 makes the next pass read the new model's LiveData, which moves the observer
            // off the old model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot id reports no change.
                return onChangeVmExpand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExpand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFilterVisible, int fieldId) {
        // fieldId 0 means the whole value changed, which is what a LiveData update reports.
        // Returning true makes the caller request a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFilterVisible = null;
        java.lang.Boolean vmFilterVisibleGetValue = false;
        int vmFilterVisibleViewGroupVISIBLEViewGroupGONE = 0;

        // Bits 0 to 2 cover a LiveData change, a new model and the initial pass. For example,
        // filterVisible holding true gives VISIBLE. False, null or no model gives false after
        // safeUnbox, and so GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.filterVisible
                    vmFilterVisible = Vm.getFilterVisible();
                }
                // Runs even when vm is null: passing null drops any observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, vmFilterVisible);


                if (vmFilterVisible != null) {
                    // read vm.filterVisible.getValue()
                    vmFilterVisibleGetValue = vmFilterVisible.getValue();
                }


                // read safeUnbox(vm.filterVisible.getValue())
                vmFilterVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterVisibleGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmFilterVisibleGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vm.filterVisible.getValue()) ? View.VISIBLE : View.GONE
                vmFilterVisibleViewGroupVISIBLEViewGroupGONE = ((vmFilterVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on the initial pass. The listener does not depend on vm, so later passes leave
            // it alone.
            this.closeIv.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.moreCategoryRl.setVisibility(vmFilterVisibleViewGroupVISIBLEViewGroupGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        tw.com.rensatix.petpark.ui.shopping.viewmodel.ProductViewModel vm = mVm;



        // Reads mVm once into a local, so the check and the call see the same value.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // Only the clicked view is passed on, and sourceId is not consulted; closeIv is the
            // only view wired to this callback.
            BaseViewModel.handleClick(callbackArg_0);
        }
    }
    // bit 0: vm.filterVisible, bit 1: vm, bit 2: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
