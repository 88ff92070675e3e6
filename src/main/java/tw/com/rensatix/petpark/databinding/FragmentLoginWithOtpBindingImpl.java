/*
 * Applies the login view model to the OTP screen. The code input mirrors the model's SMS-code
 * LiveData, the phone notice shows the model's phone LiveData formatted through a string resource,
 * and an image view gets a click listener. Dirty bits split the work between the two LiveData
 * paths, so a change to one does not redo the other; setVm and a full invalidation run both.
 * Clicks come back through _internalCallbackOnClick, which forwards the view only while a model is
 * set.
 */
package tw.com.rensatix.petpark.databinding;

import tw.com.rensatix.petpark.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallbackListener;
import callback.ClickCallback;
import tw.com.rensatix.petpark.R;

public class FragmentLoginWithOtpBindingImpl extends FragmentLoginWithOtpBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 4 to 7. Slots 0 to 3 are the root, phone notice, clickable
        // image and code input, found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.sms_notice_tv, 4);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.confirm_tv, 5);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.sms_code_status_tv, 6);
        sViewsWithIds.put(tw.com.rensatix.petpark.R.id.help_ll, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootCl;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView clickIv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCodeIlvTextAttrChanged = new ViewModelTextListener(this, 2);


    public FragmentLoginWithOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWithOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 watches the SMS-code LiveData and slot 1 the phone
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (tw.com.rensatix.petpark.view.InputLayoutView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.inputCodeIlv.setTag(null);
        this.rootCl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootCl.setTag(null);
        this.clickIv = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.clickIv.setTag(null);
        this.phoneNoticeTv.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallbackListener(this, 1);
        // clickCallback, assigned just above as a final field, already exists when the first
        // rebind attaches it to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model refreshes the code and the
            // phone notice but does not reinstall the watcher or the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputPhoneNumber, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInputVerifyCodeGet = null;
        java.lang.String vmInputPhoneNumberGet = null;
        tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputPhoneNumber = null;

        // 0xd is 0x1|0x4|0x8, meaning an SMS-code change, a new model or a full invalidation. A
        // phone change alone gives 0x2, which fails this test, so the code LiveData is neither
        // re-read nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.inputVerifyCode
                    vmInputVerifyCode = vm.smsCode;
                }
                // Registering null when the model is missing drops any observer on a previous
                // SMS-code LiveData.
                updateLiveDataRegistration(0, vmInputVerifyCode);


                if (vmInputVerifyCode != null) {
                    // read vm.inputVerifyCode.get()
                    vmInputVerifyCodeGet = vmInputVerifyCode.getValue();
                }
        }
        // 0xe is 0x2|0x4|0x8, so an SMS-code change alone (0x1) skips the phone path and its
        // formatting.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.inputPhoneNumber
                    vmInputPhoneNumber = vm.phoneInput;
                }
                updateLiveDataRegistration(1, vmInputPhoneNumber);


                // The raw phone value read here is then replaced in the same variable by the
                // notice text formatted from the login_send_otp_success resource. Formatting runs
                // even when the value is null.
                if (vmInputPhoneNumber != null) {
                    // read vm.inputPhoneNumber.get()
                    vmInputPhoneNumberGet = vmInputPhoneNumber.getValue();
                }


                // read String.format(phoneNoticeTv.getResources().getString(R.string.login_send_otp_success), vm.inputPhoneNumber.get())
                vmInputPhoneNumberGet = java.lang.String.format(phoneNoticeTv.getResources().getString(R.string.login_send_otp_success), vmInputPhoneNumberGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setText(this.inputCodeIlv, vmInputVerifyCodeGet);
        }
        // Bit 0x8 is set only by invalidateAll, so the text watcher (created once with id 2) and
        // the click listener are installed at construction and on full invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            tw.com.rensatix.petpark.view.InputLayoutView.setTextWatcher(this.inputCodeIlv, (androidx.databinding.InverseBindingListener)inputCodeIlvTextAttrChanged);
            this.clickIv.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            adapters.TextBindingAdapter.setText(this.phoneNoticeTv, vmInputPhoneNumberGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // mVm is read at click time, so clicks before setVm or after setVm(null) are ignored.
        // sourceId is not consulted.
        vmJavaLangObjectNull = (mVm) != (null);
        if (vmJavaLangObjectNull) {
            com.evnevo.android.booster.commons.viewmodel.ClickHandler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inputVerifyCode
        flag 1 (0x2L): vm.inputPhoneNumber
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
