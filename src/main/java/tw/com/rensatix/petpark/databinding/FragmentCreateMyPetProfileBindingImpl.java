/*
 * Keeps the create-my-pet-profile form in step with an EditProfileViewModel: six of its LiveData
 * values (recommended store, store employees, other, cat and dog counts, and the app source index)
 * drive four texts, the employee edit field, two radio images and the visibility of the store info
 * block. setVm and the LiveData change handlers only set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings later reads those bits, re-registers each affected LiveData in
 * its local field slot and writes the views. The slot numbers passed to updateLiveDataRegistration
 * must match the cases in onFieldChange, and each block's mask joins its own bit with 0x40 for a
 * new view model and 0x80 for a full invalidation.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.TextBindingAdapter;
import navcontrol.NavigationHelper;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;

public class FragmentCreateMyPetProfileBindingImpl extends FragmentCreateMyPetProfileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view lives directly in this layout's binding array.
        sIncludes = null;
        // Views with ids but no expressions take slots 9 to 24, since slots 0 to 8 hold the root
        // and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cat_fl, 9);
        sViewsWithIds.put(R.id.dog_fl, 10);
        sViewsWithIds.put(R.id.other_animal_fl, 11);
        sViewsWithIds.put(R.id.from_store, 12);
        sViewsWithIds.put(R.id.from_on_line, 13);
        sViewsWithIds.put(R.id.city_fl, 14);
        sViewsWithIds.put(R.id.city_and_region_value, 15);
        sViewsWithIds.put(R.id.please_selected_city_tv, 16);
        sViewsWithIds.put(R.id.storeFl, 17);
        sViewsWithIds.put(R.id.please_selected_store_tv, 18);
        sViewsWithIds.put(R.id.please_input_employeeName_tv, 19);
        sViewsWithIds.put(R.id.cb_ll, 20);
        sViewsWithIds.put(R.id.email_subscribe_cb, 21);
        sViewsWithIds.put(R.id.agree_for_email_subscribed_tv, 22);
        sViewsWithIds.put(R.id.please_agree_to_receive_tv, 23);
        sViewsWithIds.put(R.id.sign_up_btn, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener employeeEtAttrChanged = new ViewModelTextListener(FragmentCreateMyPetProfileBindingImpl.this, 0);
    // State
    private long mDirtyFlags = -1L;

    public FragmentCreateMyPetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: index 0 for the root, 1 to 8 for bound views and 9 to 24 for views that only
        // have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCreateMyPetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching LiveData slots 0 to 5, which executeBindings registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.catCountTv.setTag(null);
        this.chooseStoreInfoLy.setTag(null);
        this.dogCountTv.setTag(null);
        this.employeeEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onLineIv.setTag(null);
        this.otherAnimalCountTv.setTag(null);
        this.storeIlv.setTag(null);
        this.storeIv.setTag(null);
        setRootTag(root);
        // Invalidate through prepare for rebinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7 and is part of every mask in executeBindings, so the next pass
                // reads all six LiveData values and attaches the employee text listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there is no included binding to check.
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
                setVm((EditProfileViewModel) variable);
            }
            else {
                // Ids other than BR.vm are rejected with false.
                variableSet = false;
            }
        return variableSet;
            }

    @Override
    public void setVm(@Nullable EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of all six read masks, so a new view model, or null, makes the next
            // pass re-read and re-register every LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 5 follow the slot numbers given to updateLiveDataRegistration: recommended
        // store, employees, other pet count, cat count, dog count, app source index.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmAnimalCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCatCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDogCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmChannel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit, from 0x1 here up to 0x20 for the source index, so
     * executeBindings refreshes just the views fed by that LiveData; field ids other than 0 are
     * ignored.
     */
    private boolean onChangeVmStore(androidx.lifecycle.MutableLiveData<java.lang.String> VmStore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmployeeName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAnimalCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAnimalCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCatCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmCatCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDogCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmDogCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 feeds three views at once: the store info visibility and both radio images.
     */
    private boolean onChangeVmChannel(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmChannel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so a LiveData change arriving mid-pass sets a bit
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmChannelInt0 = false;
        java.lang.String vmStoreGetValue = null;
        java.lang.String vmEmployeeNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStore = null;
        java.lang.String vmAnimalCountGetValue = null;
        java.lang.String vmCatCountGetValue = null;
        java.lang.String vmDogCountGetValue = null;
        int vmChannelInt0Number8V8Number0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDogCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAnimalCount = null;
        boolean vmChannelInt1 = false;
        int vmChannelUnboxVmChannelTmp = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmployeeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmChannel = null;
        java.lang.Integer vmChannelUnboxVmChannel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCatCount = null;
        android.graphics.drawable.Drawable vmChannelInt0StoreIvDrawable = null;
        android.graphics.drawable.Drawable vmChannelInt1OnLineIvDrawable = null;
        // Read once into a local so every block in this pass works with the same view model.
        EditProfileViewModel vm = mVm;

        // 0xff covers bits 0 to 7, the only bits that setVm, invalidateAll and the LiveData
        // handlers ever set.
        if ((dirtyFlags & 0xffL) != 0) {

                // Example: if only the employee LiveData changed, dirtyFlags is 0x2; 0x2 & 0xc1 is
                // 0, so this block is skipped, while 0x2 & 0xc2 is 0x2, so only the employee block
                // below runs.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (vm != null) {
                            // read vm.store
                            vmStore = vm.getRecommendStore();
                        }
                        // Registration runs even when vm is null, so slot 0 is pointed at null and
                        // the previous view model's LiveData no longer drives this binding.
                        updateLiveDataRegistration(0, vmStore);

                        // With no view model or no LiveData the value stays null, and that null is
                        // what storeIlv receives.
                        if (vmStore != null) {
                            // read vm.store.getValue()
                            vmStoreGetValue = vmStore.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (vm != null) {
                            // read vm.employeeName
                            vmEmployeeName = vm.getRecommendStoreEmployees();
                        }
                        // Slot 1 must stay paired with case 1 in onFieldChange, whose 0x2 bit
                        // brings the pass back into this block.
                        updateLiveDataRegistration(1, vmEmployeeName);

                        if (vmEmployeeName != null) {
                            // read vm.employeeName.getValue()
                            vmEmployeeNameGetValue = vmEmployeeName.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (vm != null) {
                            // read vm.animalCount
                            vmAnimalCount = vm.getPetOtherCount();
                        }
                        updateLiveDataRegistration(2, vmAnimalCount);

                        if (vmAnimalCount != null) {
                            // read vm.animalCount.getValue()
                            vmAnimalCountGetValue = vmAnimalCount.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (vm != null) {
                            // read vm.catCount
                            vmCatCount = vm.getPetCatCount();
                        }
                        updateLiveDataRegistration(3, vmCatCount);

                        if (vmCatCount != null) {
                            // read vm.catCount.getValue()
                            vmCatCountGetValue = vmCatCount.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (vm != null) {
                            // read vm.dogCount
                            vmDogCount = vm.getPetDogCount();
                        }
                        updateLiveDataRegistration(4, vmDogCount);

                        if (vmDogCount != null) {
                            // read vm.dogCount.getValue()
                            vmDogCountGetValue = vmDogCount.getValue();
                        }
                }
                // Runs for 0x20 alone as well, because all three dependent views need the new
                // index.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (vm != null) {
                            // read vm.channel
                            vmChannel = vm.getKnowingAppSourceIndex();
                        }
                        updateLiveDataRegistration(5, vmChannel);

                        if (vmChannel != null) {
                            // read vm.channel.getValue()
                            vmChannelUnboxVmChannel = vmChannel.getValue();
                        }

                        // safeUnbox turns a null Integer into 0, so a missing view model or an
                        // unset index behaves like index 0: store radio checked, online radio
                        // unchecked, store info visible.
                        vmChannelUnboxVmChannelTmp = androidx.databinding.ViewDataBinding.safeUnbox(vmChannelUnboxVmChannel);

                        // Example: index 1 gives vmChannelInt0 false and vmChannelInt1 true; index
                        // 2 makes both false, so both radios show unchecked and the store block is
                        // hidden.
                        vmChannelInt0 = (vmChannelUnboxVmChannelTmp) == (0);
                        vmChannelInt1 = (vmChannelUnboxVmChannelTmp) == (1);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(vmChannelInt0) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(vmChannelInt1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // GONE instead of INVISIBLE, so the store info block takes no space when
                        // the index is not 0.
                        vmChannelInt0Number8V8Number0 = vmChannelInt0 ? android.view.View.VISIBLE : android.view.View.GONE;

                        // store radio is checked when vm.channel == 0
                        vmChannelInt0StoreIvDrawable = vmChannelInt0 ? NavigationHelper.getDrawable(storeIv.getContext(), R.drawable.ic_radio_checked) : NavigationHelper.getDrawable(storeIv.getContext(), R.drawable.ic_radio_uncheck);
                        // online radio is checked when vm.channel == 1
                        vmChannelInt1OnLineIvDrawable = vmChannelInt1 ? NavigationHelper.getDrawable(onLineIv.getContext(), R.drawable.ic_radio_checked) : NavigationHelper.getDrawable(onLineIv.getContext(), R.drawable.ic_radio_uncheck);
                }
        }
        // Views are written only after every read above, and each write uses the same mask as its
        // read, so views whose data did not change are left untouched.
        if ((dirtyFlags & 0xc8L) != 0) {
            // The cat count string, null when vm or its LiveData is null, is passed through
            // TextBindingAdapter.setMVM.
            TextBindingAdapter.setMVM(this.catCountTv, vmCatCountGetValue);
        }
        // Visibility and both radio images are set together from one index value, so they always
        // reflect the same index.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.chooseStoreInfoLy.setVisibility(vmChannelInt0Number8V8Number0);
            this.onLineIv.setImageDrawable(vmChannelInt1OnLineIvDrawable);
            this.storeIv.setImageDrawable(vmChannelInt0StoreIvDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapter.setMVM(this.dogCountTv, vmDogCountGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The employee field is rewritten from its LiveData whenever bit 0x2, 0x40 or 0x80 is
            // set.
            TextBindingAdapter.setMVM(this.employeeEt, vmEmployeeNameGetValue);
        }
        // The text change listener is attached only under 0x80, which is set by invalidateAll, and
        // not on each view model swap or value change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextBindingAdapter.addTextChanged(this.employeeEt, employeeEtAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setMVM(this.otherAnimalCountTv, vmAnimalCountGetValue);
        }
        // storeIlv shows the value of the recommended store LiveData held in slot 0.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setMVM(this.storeIlv, vmStoreGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.store
        flag 1 (0x2L): vm.employeeName
        flag 2 (0x4L): vm.animalCount
        flag 3 (0x8L): vm.catCount
        flag 4 (0x10L): vm.dogCount
        flag 5 (0x20L): vm.channel
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.channel.getValue() != 0
        flag 9 (0x200L): vm.channel.getValue() == 0
        flag 10 (0x400L): vm.channel.getValue() != 0
        flag 11 (0x800L): vm.channel.getValue() == 0
        flag 12 (0x1000L): vm.channel.getValue() != 1
        flag 13 (0x2000L): vm.channel.getValue() == 1
    flag mapping end*/
}
