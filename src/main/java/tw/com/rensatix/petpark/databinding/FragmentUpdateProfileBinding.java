/*
 * Typed view holder for the update-profile form. It keeps direct references to the form's views:
 * address, birthday, city, email, name, the two gender checkboxes and the submit button. It also
 * keeps the bound EditProfileViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_update_profile, and uses
 * DataBindingUtil's default component when none is passed. The concrete subclass implements setVm
 * and writes the view model's values into these views.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText addressEt;

  @NonNull
  public final AppCompatTextView birthdayError;

  @NonNull
  public final FrameLayout birthdayFl;

  @NonNull
  public final AppCompatTextView birthdayNoticeTv;

  @NonNull
  public final AppCompatTextView birthdayTv;

  @NonNull
  public final FrameLayout cityFl;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final InputLayoutView emailIlv;

  @NonNull
  public final AppCompatCheckBox femaleCb;

  @NonNull
  public final AppCompatTextView genderErrorTv;

  @NonNull
  public final AppCompatCheckBox maleCb;

  @NonNull
  public final InputLayoutView nameIlv;

  @NonNull
  public final MaterialButton signUpBtn;

  @Bindable
  protected EditProfileViewModel mVm;

  /**
   * The subclass passes the views it found in the inflated hierarchy. _localFieldCount is the
   * number of observable slots the base class tracks, which is 5 in the implementation.
   */
  public FragmentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText addressEt, AppCompatTextView birthdayError, FrameLayout birthdayFl,
      AppCompatTextView birthdayNoticeTv, AppCompatTextView birthdayTv, FrameLayout cityFl,
      AppCompatTextView cityTv, InputLayoutView emailIlv, AppCompatCheckBox femaleCb,
      AppCompatTextView genderErrorTv, AppCompatCheckBox maleCb, InputLayoutView nameIlv,
      MaterialButton signUpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.birthdayError = birthdayError;
    this.birthdayFl = birthdayFl;
    this.birthdayNoticeTv = birthdayNoticeTv;
    this.birthdayTv = birthdayTv;
    this.cityFl = cityFl;
    this.cityTv = cityTv;
    this.emailIlv = emailIlv;
    this.femaleCb = femaleCb;
    this.genderErrorTv = genderErrorTv;
    this.maleCb = maleCb;
    this.nameIlv = nameIlv;
    this.signUpBtn = signUpBtn;
  }

  /**
   * The implementation stores vm, marks the binding dirty and requests a rebind. A null vm makes
   * every bound value null on the next pass.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view is
    // expected to be the root inflated from fragment_update_profile.
    return (FragmentUpdateProfileBinding)bind(bindingComponent, view, R.layout.fragment_update_profile);
  }
}
