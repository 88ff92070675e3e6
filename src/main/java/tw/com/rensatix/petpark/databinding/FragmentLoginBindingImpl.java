/*
 * Applies the login view model to the login layout. The phone-number field shows the value of the
 * model's phone LiveData and gets a text watcher so edits can flow back. setVm and the LiveData
 * change callback set dirty bits and ask for a rebind. executeBindings snapshots and clears those
 * bits, re-subscribes to the model's current LiveData and pushes its value into the input view.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Id-mapped views take slots 2 to 9, while slot 0 is the
        // root and slot 1 is the phone input, which has no id entry and is found by its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.login_notice_tv, 2);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.close_iv, 3);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.next_step_tv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.reg_notice_tv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.service_tv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.pics_tv, 7);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.agree_cb, 8);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.input_phone_nested, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootCl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputPhoneIlvTextAttrChanged = new ViewModelTextListener(this, 1);


    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the phone LiveData registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        this.inputPhoneIlv.setTag(null);
        this.rootCl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                setVm((tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 alone is enough to re-read the phone LiveData in executeBindings, but not to
            // reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputPhoneNumber, int fieldId) {
        // Only field id 0 sets bit 0x1, which makes the next executeBindings re-read the LiveData
        // value; other ids return false.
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
            // Copying and zeroing under the lock means a change that arrives mid-rebind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInputPhoneNumberGet = null;
        tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputPhoneNumber = null;

        // 0x7 covers a LiveData change, a new model and a full invalidation. For example, setVm
        // alone gives 0x2, which passes here but fails the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.inputPhoneNumber
                    vmInputPhoneNumber = vm.phoneInput;
                }
                // This runs even when the model or its LiveData is null, so the observer on a
                // previous LiveData is dropped rather than left attached.
                updateLiveDataRegistration(0, vmInputPhoneNumber);


                if (vmInputPhoneNumber != null) {
                    // read vm.inputPhoneNumber.get()
                    vmInputPhoneNumberGet = vmInputPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an unset LiveData leaves the value null, and that null is still
            // passed to setText.
            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.inputPhoneIlv, vmInputPhoneNumberGet);
        }
        // 0x4 is set only by invalidateAll, so the watcher, created once with id 1, is installed
        // at construction and on full invalidations, not on setVm or value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.inputPhoneIlv, (androidx.databinding.InverseBindingListener)inputPhoneIlvTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputPhoneNumber
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
