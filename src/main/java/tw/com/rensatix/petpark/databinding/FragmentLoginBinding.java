/*
 * Declares the login screen binding: public handles for the phone input, notices, buttons,
 * agreement checkbox and scroll container, plus the bindable view model that a subclass applies
 * via setVm. All static inflate and bind helpers resolve to the fragment_login layout, and the
 * shorter overloads fill in the default binding component.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final InputLayoutView inputPhoneIlv;
    @NonNull
    public final AppCompatTextView loginNoticeTv;
    @NonNull
    public final MaterialButton nextStepTv;
    @NonNull
    public final AppCompatTextView picsTv;
    @NonNull
    public final AppCompatTextView regNoticeTv;
    @NonNull
    public final AppCompatTextView serviceTv;
    @NonNull
    public final AppCompatCheckBox agreeCb;
    @NonNull
    public final NestedScrollView inputPhoneNested;
    /**
     * Set by the subclass's setVm, which also marks bindings dirty; getVm returns it as is,
     * possibly null.
     */
    @Bindable
    protected LoginViewModel mVm;
    /**
     * _localFieldCount is the number of observables the subclass tracks; the views arrive already
     * located by the subclass from its mapped binding array.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeIv, InputLayoutView inputPhoneIlv, AppCompatTextView loginNoticeTv,
        MaterialButton nextStepTv, AppCompatTextView picsTv, AppCompatTextView regNoticeTv,
        AppCompatTextView serviceTv, AppCompatCheckBox agreeCb, NestedScrollView inputPhoneNested) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.inputPhoneIlv = inputPhoneIlv;
        this.loginNoticeTv = loginNoticeTv;
        this.nextStepTv = nextStepTv;
        this.picsTv = picsTv;
        this.regNoticeTv = regNoticeTv;
        this.serviceTv = serviceTv;
        this.agreeCb = agreeCb;
        this.inputPhoneNested = inputPhoneNested;
    }
    public abstract void setVm(@Nullable LoginViewModel vm);
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }
    /**
     * root may be null when attachToRoot is false; with attachToRoot true, the inflated layout is
     * added under root.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_login and returns the binding tied to it; the
        // component may be null.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_login, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_login, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_login layout, since the cast relies on that.
        return (FragmentLoginBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_login);
    }
}
