/*
 * Binds a StoreSearchViewModel to two views and forwards invalidation, pending checks, lifecycle
 * owner and execution to the included app bar binding. setVm and LiveData callbacks set bits in
 * mDirtyFlags; executeBindings takes and clears them, reregisters each LiveData at its local field
 * slot, and writes only the views whose masks match. The address view also sends edits back
 * through deliveryAddressIlvtextAttrChanged, which is attached only on a full rebind. A lifecycle
 * owner has to be set for the LiveData registrations to deliver updates.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.TextBindingAdapter;
import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.shopping.viewmodel.StoreSearchViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

/**
 * Binds vm.fullAddress (city and region) to cityTv and vm.address two-way to deliveryAddressIlv;
 * the store name, business time and the two selector frames are filled by SettingStoreFragment.
 */
public class FragmentSettingStoreBindingImpl extends FragmentSettingStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots; the include declared under slot 0, the root, is common_app_bar, and its binding
        // is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1}, new int[] {R.layout.common_app_bar});
        // Slots 2 and 3 (cityTv and deliveryAddressIlv) have no entries because mapBindings finds
        // them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_time_tv, 4);
        sViewsWithIds.put(R.id.city_fl, 5);
        sViewsWithIds.put(R.id.other_animal_fl, 6);
        sViewsWithIds.put(R.id.store_name_tv, 7);
    }
    @NonNull
    private final android.view.ViewGroup mboundView0;

    // Index 7 (any index above 6) is this layout's branch: deliveryAddressIlv → vm.address.
    private InverseBindingListener deliveryAddressIlvtextAttrChanged = new ViewModelTextListener(this, 7);

    public FragmentSettingStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the slots in use: root 0, app bar 1, tagged views 2 and 3, id-mapped views 4
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 for the app bar, 1 and 2 for the two LiveData values registered
        // in executeBindings.
        super(bindingComponent, root, 3
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (InputLayoutView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Registers the included app bar binding as a child of this one.
        setContainedBinding(this.appBar);
        // Clears the tags that mapBindings used to place these two views in slots 2 and 3.
        this.cityTv.setTag(null);
        this.deliveryAddressIlv.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag bits: 0x1 app bar, 0x2 fullAddress, 0x4 address, 0x8 vm, 0x10 full rebind.
            mDirtyFlags = 0x10L;
        }
        // Passes the invalidation on so the app bar also rebinds in full.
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
        // With no bits of its own pending, the app bar's state decides the answer.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((StoreSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable StoreSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 alone is enough to reach both view updates in executeBindings, because both
            // masks include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner so that its own observed values are delivered too.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is appBar, 1 vm.fullAddress, 2 vm.address; only whole-value changes mark them dirty.
        if (fieldId != tw.com.rensatix.petpark.BR._all) {
            return false;
        }
        // The switch only sets bits; a true result lets the base class schedule a rebind, and an
        // unknown slot returns false.
        synchronized(this) {
            switch (localFieldId) {
                case 0:
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1:
                    mDirtyFlags |= 0x2L;
                    return true;
                case 2:
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single view model even if setVm is called
        // meanwhile.
        StoreSearchViewModel vm = mVm;
        String vmFullAddressGetValue = null;
        String vmAddressGetValue = null;

        // 0x1e is any of fullAddress, address, vm or full rebind; a change flagged only 0x1 by the
        // app bar skips all view model work.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // A null vm registers null, which drops any observer a previous view model left on
                // slot 1.
                MutableLiveData<String> vmFullAddress = vm != null ? vm.getFullAddress() : null;
                updateLiveDataRegistration(1, vmFullAddress);
                if (vmFullAddress != null) {
                    // getValue is null while the LiveData has never been set, and the view then
                    // receives null.
                    vmFullAddressGetValue = vmFullAddress.getValue();
                }
            }
            // Worked case: if only address changed, the flags are 0x4; 0x4 & 0x1a is 0, so cityTv
            // is left alone, while 0x4 & 0x1c is non-zero, so only this path runs.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> vmAddress = vm != null ? vm.getAddress() : null;
                updateLiveDataRegistration(2, vmAddress);
                if (vmAddress != null) {
                    vmAddressGetValue = vmAddress.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.cityTv, vmFullAddressGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Uses the same mask as the read above, so the view only receives a value read in this
            // pass.
            InputLayoutView.setText(this.deliveryAddressIlv, vmAddressGetValue);
        }
        // Only a full rebind (0x10) attaches the listener; setVm or LiveData changes leave the
        // attached one in place.
        if ((dirtyFlags & 0x10L) != 0) {
            InputLayoutView.setTextWatcher(this.deliveryAddressIlv, deliveryAddressIlvtextAttrChanged);
        }
        // Runs the app bar's pending bindings at the end of every pass, whichever bits were set.
        executeBindingsOn(appBar);
    }

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
