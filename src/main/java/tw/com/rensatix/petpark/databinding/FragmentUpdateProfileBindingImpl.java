/*
 * Keeps the update-profile form in step with EditProfileViewModel. Pending work lives in the bit
 * mask mDirtyFlags. Bits 0x1 to 0x10 mark changes in the five observed LiveData (birthday, city
 * and region, full address, name, email), 0x20 marks a new view model, and 0x40 marks a full
 * invalidation. LiveData changes arrive through onFieldChange and set one bit, while setVm and
 * invalidateAll set theirs and request a rebind. executeBindings then takes and clears the mask,
 * re-reads and re-registers only the LiveData whose bit, or the vm or full bit, is set, and pushes
 * those values into the matching views.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import tw.com.rensatix.petpark.R;

public class FragmentUpdateProfileBindingImpl extends FragmentUpdateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have ids but no binding expressions. Each number is that view's
        // index in the bindings array built by mapBindings. Indexes 0 to 5 are taken by the root
        // and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.male_cb, 6);
        sViewsWithIds.put(R.id.female_cb, 7);
        sViewsWithIds.put(R.id.gender_error_tv, 8);
        sViewsWithIds.put(R.id.birthday_fl, 9);
        sViewsWithIds.put(R.id.birthday_notice_tv, 10);
        sViewsWithIds.put(R.id.birthday_error, 11);
        sViewsWithIds.put(R.id.city_fl, 12);
        sViewsWithIds.put(R.id.sign_up_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressEtandroidTextAttrChanged = new UpdateProfileFieldListener(this, 0);
    /**
     * Along with the address listener above, each listener is built with this binding and a
     * distinct index: 0 for address, 1 for email, 2 for name. executeBindings attaches them to
     * their views only on a full invalidation.
     */
    private androidx.databinding.InverseBindingListener emailIlvtextAttrChanged = new UpdateProfileFieldListener(this, 1);
    private androidx.databinding.InverseBindingListener nameIlvtextAttrChanged = new UpdateProfileFieldListener(this, 2);

    public FragmentUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots mapBindings fills, indexes 0 to 13, covering the tagged
        // views and the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, matching cases 0 to 4 in onFieldChange. The array
        // indexes cast here must agree with sViewsWithIds and with the tags the layout assigns.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.addressEt.setTag(null);
        this.birthdayTv.setTag(null);
        this.cityTv.setTag(null);
        this.emailIlv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameIlv.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets 0x40, so the first pass reads every LiveData and attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x40.
                // Every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x40) includes
                // 0x40, so every section runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised. Any other id returns false, telling the caller the variable
        // does not belong to this layout. A BR.vm value that is not an EditProfileViewModel fails
        // the cast.
        if (BR.vm == variableId) {
            setVm((tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of all five LiveData masks, so a new view model re-reads and
            // re-registers every field. It is not part of the watcher mask 0x40, so the watchers
            // are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // birthday, 1 city and region, 2 full address, 3 name, 4 email. A true result reports that
        // the binding became dirty. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCityAndRegionValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFullAddressValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> VmBirthday, int fieldId) {
        // Only fieldId 0 counts as a value change. Any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as birthday, using bit 0x2 for the city and region LiveData.
     */
    private boolean onChangeVmCityAndRegionValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmCityAndRegionValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the full address LiveData.
     */
    private boolean onChangeVmFullAddressValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmFullAddressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for the name LiveData.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10 for the email LiveData.
     */
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBirthdayGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBirthday = null;
        java.lang.String vmFullAddressValueGetValue = null;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFullAddressValue = null;
        // mVm is read once, so the whole pass works against a single view model.
        tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmail = null;
        java.lang.String vmCityAndRegionValueGetValue = null;
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCityAndRegionValue = null;

        // 0x7f covers bits 0x1 to 0x40. When none of them is set, no LiveData is read or
        // re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the birthday bit 0x1 plus 0x20 and 0x40. For example, a birthday emission
            // sets only 0x1, so only this block and the birthdayTv update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.birthday
                        vmBirthday = vm.getDob();
                    }
                    // Registration runs even when vmBirthday is null, so slot 0 stops observing a
                    // LiveData taken from a previous view model.
                    updateLiveDataRegistration(0, vmBirthday);


                    if (vmBirthday != null) {
                        // read vm.birthday.getValue()
                        vmBirthdayGetValue = vmBirthday.getValue();
                    }
            }
            // 0x64 is the full address bit 0x4 plus 0x20 and 0x40, registered in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.fullAddressValue
                        vmFullAddressValue = vm.getNewAddress();
                    }
                    updateLiveDataRegistration(2, vmFullAddressValue);


                    if (vmFullAddressValue != null) {
                        // read vm.fullAddressValue.getValue()
                        vmFullAddressValueGetValue = vmFullAddressValue.getValue();
                    }
            }
            // 0x68 is the name bit 0x8 plus 0x20 and 0x40, registered in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getFirstName();
                    }
                    updateLiveDataRegistration(3, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            // 0x70 is the email bit 0x10 plus 0x20 and 0x40, registered in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(4, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailGetValue = vmEmail.getValue();
                    }
            }
            // 0x62 is the city bit 0x2 plus 0x20 and 0x40. It reads the public field
            // cityAndRegionValue and registers it in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.cityAndRegionValue
                        vmCityAndRegionValue = vm.cityAndRegionValue;
                    }
                    updateLiveDataRegistration(1, vmCityAndRegionValue);


                    if (vmCityAndRegionValue != null) {
                        // read vm.cityAndRegionValue.getValue()
                        vmCityAndRegionValueGetValue = vmCityAndRegionValue.getValue();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is written only when its value was just
        // read. A null vm, LiveData or value reaches the adapter as null.
        if ((dirtyFlags & 0x64L) != 0) {

            TextBindingAdapter.setText(this.addressEt, vmFullAddressValueGetValue);
        }
        // Runs only on a full invalidation. setVm alone does not attach the watchers again.
        if ((dirtyFlags & 0x40L) != 0) {

            TextBindingAdapter.setTextAttrChanged(this.addressEt, addressEtandroidTextAttrChanged);
            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.emailIlv, emailIlvtextAttrChanged);
            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.nameIlv, nameIlvtextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextBindingAdapter.setText(this.birthdayTv, vmBirthdayGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextBindingAdapter.setText(this.cityTv, vmCityAndRegionValueGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.emailIlv, vmEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.nameIlv, vmNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
