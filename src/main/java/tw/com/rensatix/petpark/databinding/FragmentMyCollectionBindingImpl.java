/*
 * Binds the collection screen's layout to a WishViewModel. The constructor maps nine views,
 * including the app-bar include at slot 2, into the base class fields. executeBindings shows the
 * bottom bar only while the view model's isManagerMode LiveData holds true. Work is tracked in
 * mDirtyFlags: 0x1 app bar changed, 0x2 isManagerMode changed, 0x4 view model set, 0x8 full
 * invalidation. Setters and observer callbacks OR bits in, and each binding pass takes and clears
 * them under the object lock. The app-bar include shares this binding's lifecycle owner,
 * invalidation and pending-work checks.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.rensatix.petpark.R;

public class FragmentMyCollectionBindingImpl extends FragmentMyCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is bottomLl, 2 is the common_app_bar include placed in the
        // root, and 3–8 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {R.layout.common_app_bar});
        // Slot numbers here must match the bindings[] casts in the private constructor, or
        // construction fails with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_of_wish_tv, 3);
        sViewsWithIds.put(R.id.data_recycler, 4);
        sViewsWithIds.put(R.id.check_all_ll, 5);
        sViewsWithIds.put(R.id.check_box_cb, 6);
        sViewsWithIds.put(R.id.remove_favorite_tv, 7);
        sViewsWithIds.put(R.id.add_to_cart_tv, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the app bar and 1 for the isManagerMode LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        setContainedBinding(this.appBar);
        this.bottomLl.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees bottomLl and appBar set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xe mask, so the next pass recomputes bottomLl's visibility; the
                // include is invalidated alongside.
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; other ids return false, and a wrong value type throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.member.viewmodel.WishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.member.viewmodel.WishViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in the 0xe mask, so a new or null view model makes the next pass re-read
            // isManagerMode and move its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeVmIsManagerMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding ViewModel, int fieldId) {
        // App-bar changes set 0x1, which is outside the 0xe mask, so they only lead to
        // executeBindingsOn(appBar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsManagerMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsManagerMode, int fieldId) {
        // A value change of isManagerMode arrives as fieldId 0 and sets 0x2, which triggers the
        // visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together means a change during this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsManagerMode = null;
        tw.com.rensatix.petpark.ui.member.viewmodel.WishViewModel Vm = mVm;
        boolean vmIsManagerModeGetValue = false;
        int boolean1Boolean1 = 0;
        java.lang.Boolean vmIsManagerModeGetValue1 = null;

        // 0xe = 0x2 | 0x4 | 0x8: the LiveData, the view model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (Vm != null) {
                    // read vm.isManagerMode
                    vmIsManagerMode = Vm.isManagerMode;
                }
                // This is called with null too, so a LiveData from a previous view model stops
                // being observed.
                updateLiveDataRegistration(1, vmIsManagerMode);


                // With no view model, no LiveData or a null value, safeUnbox gives false.
                if (vmIsManagerMode != null) {
                    // read vm.isManagerMode.getValue()
                    vmIsManagerModeGetValue1 = vmIsManagerMode.getValue();
                }
                // read safeUnbox(vm.isManagerMode.getValue())
                vmIsManagerModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsManagerModeGetValue1);
            if((dirtyFlags & 0xeL) != 0) {
                if(vmIsManagerModeGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(vm.isManagerMode.getValue()) ? View.VISIBLE : View.GONE
                boolean1Boolean1 = vmIsManagerModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Worked example: isManagerMode true sets bottomLl VISIBLE; false or null sets it GONE,
        // which also gives up its space.
        if ((dirtyFlags & 0xeL) != 0) {

            this.bottomLl.setVisibility(boolean1Boolean1);
        }
        // The app-bar include is run on every pass, whatever this binding's own bits are.
        executeBindingsOn(appBar);
    }
}
