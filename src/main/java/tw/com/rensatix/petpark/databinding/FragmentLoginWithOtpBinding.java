/*
 * Declares the OTP entry screen binding: public handles for the code input, confirm button, help
 * row and the phone, SMS and status notices, plus the bindable login view model that a subclass
 * applies via setVm. All inflate and bind helpers resolve to the fragment_login_with_otp layout,
 * and the shorter overloads supply the default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class FragmentLoginWithOtpBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmTv;
    @NonNull
    public final LinearLayoutCompat helpLl;
    @NonNull
    public final InputLayoutView inputCodeIlv;
    @NonNull
    public final AppCompatTextView phoneNoticeTv;
    @NonNull
    public final AppCompatTextView smsCodeStatusTv;
    @NonNull
    public final AppCompatTextView smsNoticeTv;
    /**
     * Holds whatever the subclass's setVm stored; getVm returns it unchanged, possibly null.
     */
    @Bindable
    protected LoginViewModel mVm;
    /**
     * Each view argument becomes a public final field, so the handles never change after
     * construction; _localFieldCount is how many observables the subclass watches.
     */
    public FragmentLoginWithOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmTv, LinearLayoutCompat helpLl, InputLayoutView inputCodeIlv,
        AppCompatTextView phoneNoticeTv, AppCompatTextView smsCodeStatusTv,
        AppCompatTextView smsNoticeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.helpLl = helpLl;
        this.inputCodeIlv = inputCodeIlv;
        this.phoneNoticeTv = phoneNoticeTv;
        this.smsCodeStatusTv = smsCodeStatusTv;
        this.smsNoticeTv = smsNoticeTv;
    }
    public abstract void setVm(@Nullable LoginViewModel vm);
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    @NonNull
    public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginWithOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginWithOtpBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_login_with_otp, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no parent layout parameters and must
        // be added by the caller.
        return ViewDataBinding.<FragmentLoginWithOtpBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_login_with_otp, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLoginWithOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // This is valid only on a root view inflated from fragment_login_with_otp, since the cast
        // assumes that layout.
        return (FragmentLoginWithOtpBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_login_with_otp);
    }
}
