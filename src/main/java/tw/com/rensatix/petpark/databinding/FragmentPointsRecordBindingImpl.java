/*
 * Keeps the points-record screen's three tab headers in step with the view model's mode. The views
 * are located once from the inflated tree. On each rebind pass, vm.getMode() is read and the
 * matching header is marked. setVm records a dirty bit and requests a rebind, and executeBindings
 * later takes and clears the bits under the object lock. It then updates the underline views and
 * the selected state of the texts, and runs the pending work of the two included layouts (the app
 * bar and the loading list). invalidateAll, hasPendingBindings and setLifecycleOwner also forward
 * to those included bindings, so parent and children act as one unit.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.Nullable;

public class FragmentPointsRecordBindingImpl extends FragmentPointsRecordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 17 slots. The app bar is included under the root (slot 0) and
        // lands in slot 8. The loading list is included under the FrameLayout in slot 7 and lands
        // in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {8}, new int[] {tw.com.rensatix.petpark.R.layout.common_app_bar});
        sIncludes.setIncludes(7, new String[] {"layout_loading_recycler"}, new int[] {9}, new int[] {tw.com.rensatix.petpark.R.layout.layout_loading_recycler});
        // Views found by android:id go to slots 10 to 16; slots 1 to 6 are the tagged header views
        // passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.points_tv, 10);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.points_in_30day_tv, 11);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.accumulated_data_ll, 12);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.deduction_date_ll, 13);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.expired_date_ll, 14);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.swipe, 15);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.data_recycler, 16);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final android.widget.FrameLayout mboundView7;

    /**
     * Walks the inflated tree once with mapBindings, filling all 17 slots, and hands the array to
     * the private constructor.
     */
    public FragmentPointsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPointsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free.
        this.accumulatedLine.setTag(null);
        this.accumulatedTv.setTag(null);
        // Registering the included binding as contained makes its rebind requests go through this
        // parent.
        setContainedBinding(this.appBar);
        this.deductionLine.setTag(null);
        this.deductionTv.setTag(null);
        this.expiredLine.setTag(null);
        this.expiredTv.setTag(null);
        setContainedBinding(this.loadingShimmer);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then forces the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with the single
                // invalidate-all bit, which the 0x14 mask in executeBindings covers.
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        loadingShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either included binding has dirty bits; the lock
        // guards mDirtyFlags against concurrent setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (loadingShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel) variable);
        }
        else if (BR.type == variableId) {
            setType((tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside the 0x14 mask, so the next pass re-reads the mode; requestRebind
            // schedules that pass rather than running it now.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType Type) {
        this.mType = Type;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the app bar and 1 is the loading list. fieldId 0 means the whole
        // object changed, and only then is a bit set and true returned.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeLoadingShimmer((tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingShimmer(tw.com.rensatix.petpark.databinding.LayoutLoadingRecyclerBinding LoadingShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        loadingShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running after this point
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.rensatix.petpark.ui.member.viewmodel.RuleViewModel vm = mVm;
        boolean vmModeExpired = false;
        boolean vmModeDeduction = false;
        tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType vmMode = null;
        boolean vmModeAccumulated = false;
        int accumulatedLineAndroidVisibilityVmModeAccumulatedViewVISIBLEViewINVISIBLE = 0;
        int expiredLineAndroidVisibilityVmModeExpiredViewVISIBLEViewINVISIBLE = 0;
        int deductionLineAndroidVisibilityVmModeDeductionViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x14 combines the vm bit (0x4) and invalidate-all (0x10), so a change reported only
        // by an included layout (0x1 or 0x2) skips this block. With a null vm, vmMode stays null
        // and all three comparisons are false. Every underline then becomes INVISIBLE and no
        // header is selected.
        if ((dirtyFlags & 0x14L) != 0) {

                if (vm != null) {
                    // read vm.mode
                    vmMode = vm.getMode();
                }
            vmModeExpired = (vmMode) == (tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType.Expired);
            vmModeDeduction = (vmMode) == (tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType.Deduction);
            vmModeAccumulated = (vmMode) == (tw.com.rensatix.petpark.ui.member.viewmodel.PointRecordType.Accumulated);
            // The bits 0x20 to 0x400 are OR-ed only into the local copy; they record which side of
            // each comparison was taken, per the flag mapping below.
            if((dirtyFlags & 0x14L) != 0) {
                if(vmModeExpired) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(vmModeDeduction) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(vmModeAccumulated) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // INVISIBLE rather than GONE keeps each underline's space. Example: with mode
            // Deduction, deductionLine is VISIBLE while accumulatedLine and expiredLine are
            // INVISIBLE.
            accumulatedLineAndroidVisibilityVmModeAccumulatedViewVISIBLEViewINVISIBLE = ((vmModeAccumulated) ? (View.VISIBLE) : (View.INVISIBLE));
            deductionLineAndroidVisibilityVmModeDeductionViewVISIBLEViewINVISIBLE = ((vmModeDeduction) ? (View.VISIBLE) : (View.INVISIBLE));
            expiredLineAndroidVisibilityVmModeExpiredViewVISIBLEViewINVISIBLE = ((vmModeExpired) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Each header text is selected exactly when its underline is visible, so both reflect
            // the same mode.
            this.accumulatedLine.setVisibility(accumulatedLineAndroidVisibilityVmModeAccumulatedViewVISIBLEViewINVISIBLE);
            this.accumulatedTv.setSelected(vmModeAccumulated);
            this.deductionLine.setVisibility(deductionLineAndroidVisibilityVmModeDeductionViewVISIBLEViewINVISIBLE);
            this.deductionTv.setSelected(vmModeDeduction);
            this.expiredLine.setVisibility(expiredLineAndroidVisibilityVmModeExpiredViewVISIBLEViewINVISIBLE);
            this.expiredTv.setSelected(vmModeExpired);
        }
        // The included layouts run their own pending work after this one's views are set, whether
        // or not this pass changed anything.
        executeBindingsOn(appBar);
        executeBindingsOn(loadingShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): loadingShimmer
        flag 2 (0x4L): vm
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): vm.mode != Accumulated
        flag 6 (0x40L): vm.mode == Accumulated
        flag 7 (0x80L): vm.mode != Expired
        flag 8 (0x100L): vm.mode == Expired
        flag 9 (0x200L): vm.mode != Deduction
        flag 10 (0x400L): vm.mode == Deduction
    flag mapping end*/
}
