/*
 * Binds the order-list fragment layout. It fills a 7-slot view array, then watches a Boolean
 * LiveData taken from the view model and swaps the filter icon between a plain variant and an
 * options variant. Setting the view model or a change to the LiveData only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, picks the icon
 * and sets it on filterIv.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.R;

public class FragmentMyOrderListBindingImpl extends FragmentMyOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts. Slot 0 is the root and slot 1, filterIv, is found
        // through its tag.
        sIncludes = null;
        // Slots 2 to 6 hold views located by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.search_iv, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.order_recycler, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMyOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: id 0, the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags used to locate filterIv and the root, now that both are held in fields.
        this.filterIv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass loads an icon even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit, which lies inside the 0x7 mask
                // used below.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel) variable);
        }
        else {
            // Returning false reports that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the LiveData from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUseOptionFilter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUseOptionFilter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUseOptionFilter, int fieldId) {
        // Field id 0 signals a new LiveData value, and bit 0x1 then reloads the icon.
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
        // The snapshot and reset happen under the lock, so changes that arrive during the pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.ui.member.viewmodel.MemberFilterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUseOptionFilter = null;
        boolean vmUseOptionFilterJavaLangBoolean = false;
        android.graphics.drawable.Drawable filterIvAndroidDrawableDrawableFromCompatClassVmUseOptionFilterJavaLangBoolean = null;
        java.lang.Boolean vmUseOptionFilterJavaLangBoolean1 = null;

        // Mask 0x7 spans the LiveData, vm and full-refresh bits, so any of them recomputes the
        // icon.
        if ((dirtyFlags & 0x7L) != 0) {



                // The LiveData is read from the hasStatusFilter field. A null vm leaves it null,
                // which the following steps handle.
                if (vm != null) {
                    // read vm.useOptionFilter
                    vmUseOptionFilter = vm.hasStatusFilter;
                }
                // Registering on each pass keeps the observer on the current LiveData and removes
                // it when that is null.
                updateLiveDataRegistration(0, vmUseOptionFilter);


                if (vmUseOptionFilter != null) {
                    // read vm.useOptionFilter.getValue()
                    vmUseOptionFilterJavaLangBoolean1 = vmUseOptionFilter.getValue();
                }


                // read vm.useOptionFilter.getValue()
                vmUseOptionFilterJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmUseOptionFilterJavaLangBoolean1);
            // A null LiveData or null value unboxes to false, which selects the plain ic_filter
            // icon. These branches mark bits only in the local copy of the flags.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmUseOptionFilterJavaLangBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.useOptionFilter.getValue() ? @drawable/ic_filter_with_options : @drawable/ic_filter
                filterIvAndroidDrawableDrawableFromCompatClassVmUseOptionFilterJavaLangBoolean = ((vmUseOptionFilterJavaLangBoolean) ? (AppCompatResources.getDrawable(filterIv.getContext(), R.drawable.ic_filter_with_options)) : (AppCompatResources.getDrawable(filterIv.getContext(), R.drawable.ic_filter)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of true sets ic_filter_with_options, while false or null sets
            // ic_filter. Both drawables load through AppCompatResources with filterIv's context,
            // so they resolve against that view's theme.
            this.filterIv.setImageDrawable(filterIvAndroidDrawableDrawableFromCompatClassVmUseOptionFilterJavaLangBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.useOptionFilter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.useOptionFilter.getValue() ? @drawable/ic_filter_with_options : @drawable/ic_filter
        flag 4 (0x10L): vm.useOptionFilter.getValue() ? @drawable/ic_filter_with_options : @drawable/ic_filter
    flag mapping end*/
}
