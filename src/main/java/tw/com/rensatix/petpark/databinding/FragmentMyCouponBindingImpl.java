/*
 * Binds the my-coupon fragment layout. It fills a 13-slot view array and watches an Integer
 * LiveData from the view model. It turns that value into the selected state and the underline
 * visibility of two tab-like headers, and it also drives an included app bar binding. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates the views. The app bar is invalidated, given the
 * lifecycle owner and rebound along with this binding.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;

public class FragmentMyCouponBindingImpl extends FragmentMyCouponBinding {

    /**
     * Slot 0, the root, includes common_app_bar, and that layout's binding lands in slot 5 of the
     * 13-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 6 through 12. Slots 1 to 4 are found
     * through tags the layout puts on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {5},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_ll, 6);
        sViewsWithIds.put(R.id.store_count_tv, 7);
        sViewsWithIds.put(R.id.online_ll, 8);
        sViewsWithIds.put(R.id.online_count_tv, 9);
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.data_recycler, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13 slots that the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the app bar binding and id 1 is the
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (CommonAppBarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        // Links the included binding to this one, so its pending work runs from executeBindings
        // through executeBindingsOn.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tags used to locate these views, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.onlineLine.setTag(null);
        this.onlineTv.setTag(null);
        this.storeLine.setTag(null);
        this.storeTv.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass computes every view value even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 is the full-refresh bit and falls inside
                // the 0xe mask that gates all view updates.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, since that binding is rebound from
        // here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.member.viewmodel.MemberUsageViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.MemberUsageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model. The next pass then re-reads its LiveData and moves
            // the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches observer callbacks by local field id. Returning true makes the library schedule a
     * rebind; false leaves the change ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmCouponType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Field id 0 means the whole object changed. Notices about single properties of the app
        // bar return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCouponType, int fieldId) {
        // For LiveData, field id 0 signals a new value, and bit 0x2 reruns the tab computation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.ui.member.viewmodel.MemberUsageViewModel vm = mVm;
        int storeLineVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCouponType = null;
        boolean vmCouponTypeVmCouponTypeInt0Rvalue2 = false;
        boolean vmCouponTypeVmCouponTypeInt0Rvalue = false;
        java.lang.Integer vmCouponTypeJavaLangInteger = null;
        int onlineLineVisibility = 0;
        int vmCouponTypeInt0 = 0;

        // Mask 0xe covers the LiveData, vm and full-refresh bits. A change to the app bar alone
        // (0x1) skips this block and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                // The LiveData comes from getTabIndex(). A null vm leaves it null, which the
                // following steps handle.
                if (vm != null) {
                    // read vm.couponType
                    vmCouponType = vm.getTabIndex();
                }
                // Registering on every pass keeps the observer on the current LiveData and drops
                // it when the vm or LiveData is null.
                updateLiveDataRegistration(1, vmCouponType);


                if (vmCouponType != null) {
                    // read vm.couponType.getValue()
                    vmCouponTypeJavaLangInteger = vmCouponType.getValue();
                }


                // read vm.couponType.getValue()
                vmCouponTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmCouponTypeJavaLangInteger);
                // read vm.couponType.getValue() == 2
                vmCouponTypeVmCouponTypeInt0Rvalue2 = (vmCouponTypeInt0) == (2);
                // read vm.couponType.getValue() == 1
                vmCouponTypeVmCouponTypeInt0Rvalue = (vmCouponTypeInt0) == (1);
            // A null LiveData or null value was unboxed to 0 above, so neither the ==2 test nor
            // the ==1 test matches. These branches add bits only to the local copy of the flags,
            // not to mDirtyFlags.
            if((dirtyFlags & 0xeL) != 0) {
                if(vmCouponTypeVmCouponTypeInt0Rvalue2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(vmCouponTypeVmCouponTypeInt0Rvalue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.couponType.getValue() == 2 ? 0 : View.INVISIBLE
                storeLineVisibility = ((vmCouponTypeVmCouponTypeInt0Rvalue2) ? (0) : (android.view.View.INVISIBLE));
                // read vm.couponType.getValue() == 1 ? 0 : View.INVISIBLE
                onlineLineVisibility = ((vmCouponTypeVmCouponTypeInt0Rvalue) ? (0) : (android.view.View.INVISIBLE));
        }
        // Example: a value of 2 makes storeLine VISIBLE and storeTv selected, while onlineLine
        // becomes INVISIBLE and onlineTv unselected. A value of 1 does the reverse. Any other
        // value, including the 0 from a null, hides both lines and selects neither.
        if ((dirtyFlags & 0xeL) != 0) {

            this.onlineLine.setVisibility(onlineLineVisibility);
            this.onlineTv.setSelected(vmCouponTypeVmCouponTypeInt0Rvalue);
            this.storeLine.setVisibility(storeLineVisibility);
            this.storeTv.setSelected(vmCouponTypeVmCouponTypeInt0Rvalue2);
        }
        // Runs the included app bar's pending bindings on every pass, whether or not this
        // binding's own bits were set.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): vm.couponType
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.couponType.getValue() == 1 ? 0 : View.INVISIBLE
        flag 5 (0x20L): vm.couponType.getValue() == 1 ? 0 : View.INVISIBLE
        flag 6 (0x40L): vm.couponType.getValue() == 2 ? 0 : View.INVISIBLE
        flag 7 (0x80L): vm.couponType.getValue() == 2 ? 0 : View.INVISIBLE
    flag mapping end*/
}
