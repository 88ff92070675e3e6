/*
 * Gives typed access to the views of the fragment_edit_member_profile layout and to the
 * EditProfileViewModel bound to it. Callers get an instance through the static inflate or bind
 * methods. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding with this layout's resource id.
 * The constructor stores each view in a final field. setVm is left to a concrete subclass, which
 * holds the model in mVm, and getVm reads it back.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

/**
 * Abstract because setVm has no body here; instances come from ViewDataBinding through the inflate
 * and bind methods below.
 */
public abstract class FragmentEditMemberProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText addressEt;

  /**
   * Holds a nested binding for the included app bar layout rather than a single view, so the app
   * bar's own views are reached through this object.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final FrameLayout avatarFl;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView birthdayArrowIv;

  @NonNull
  public final FrameLayout birthdayFl;

  @NonNull
  public final View birthdayLineView;

  @NonNull
  public final AppCompatTextView birthdayNoticeTv;

  @NonNull
  public final AppCompatTextView birthdayTv;

  @NonNull
  public final LinearLayoutCompat chooseStoreInfoLy;

  @NonNull
  public final FrameLayout cityFl;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final MaterialButton confirmTv;

  /**
   * InputLayoutView is this app's own view type, so its API comes from that class rather than a
   * platform widget.
   */
  @NonNull
  public final InputLayoutView emailIlv;

  @NonNull
  public final AppCompatEditText employeeEt;

  @NonNull
  public final View employeeNameLineView;

  @NonNull
  public final AppCompatRadioButton femaleCb;

  @NonNull
  public final LinearLayoutCompat femaleLl;

  @NonNull
  public final LinearLayoutCompat fromOnLine;

  @NonNull
  public final LinearLayoutCompat fromStore;

  @NonNull
  public final AppCompatTextView lineBindStatusTv;

  @NonNull
  public final LinearLayoutCompat lineLl;

  @NonNull
  public final AppCompatRadioButton maleCb;

  @NonNull
  public final LinearLayoutCompat maleLl;

  @NonNull
  public final InputLayoutView nameIlv;

  @NonNull
  public final LinearLayoutCompat nickLl;

  @NonNull
  public final AppCompatImageView onLineIv;

  @NonNull
  public final AppCompatTextView pleaseInputEmployeeNameTv;

  @NonNull
  public final AppCompatTextView pleaseSelectedStoreTv;

  @NonNull
  public final SwitchButton receiveEmailSwitch;

  @NonNull
  public final AppCompatTextView receiveEmailTv;

  @NonNull
  public final SwitchButton receiveSmsSwitch;

  @NonNull
  public final AppCompatTextView receiveSmsTv;

  @NonNull
  public final AppCompatImageView storeArrow;

  @NonNull
  public final LinearLayoutCompat storeCityChooseLayout;

  @NonNull
  public final FrameLayout storeCityFl;

  @NonNull
  public final AppCompatTextView storeCityTv;

  @NonNull
  public final LinearLayoutCompat storeFl;

  @NonNull
  public final AppCompatTextView storeIlv;

  @NonNull
  public final AppCompatImageView storeIv;

  @NonNull
  public final View storeLineView;

  /**
   * Protected and bindable so the concrete subclass can store the model and the layout's
   * expressions can read it; it stays null until setVm is called.
   */
  @Bindable
  protected EditProfileViewModel mVm;

  /**
   * The three leading arguments go unchanged to ViewDataBinding. The view arguments follow the
   * same order as the fields, so adding a view to the layout means adding a parameter, a field and
   * an assignment in matching positions.
   */
  public FragmentEditMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText addressEt, CommonAppBarBinding appBar, FrameLayout avatarFl,
      AppCompatImageView avatarIv, AppCompatImageView birthdayArrowIv, FrameLayout birthdayFl,
      View birthdayLineView, AppCompatTextView birthdayNoticeTv, AppCompatTextView birthdayTv,
      LinearLayoutCompat chooseStoreInfoLy, FrameLayout cityFl, AppCompatTextView cityTv,
      MaterialButton confirmTv, InputLayoutView emailIlv, AppCompatEditText employeeEt,
      View employeeNameLineView, AppCompatRadioButton femaleCb, LinearLayoutCompat femaleLl,
      LinearLayoutCompat fromOnLine, LinearLayoutCompat fromStore, AppCompatTextView lineBindStatusTv,
      LinearLayoutCompat lineLl, AppCompatRadioButton maleCb, LinearLayoutCompat maleLl,
      InputLayoutView nameIlv, LinearLayoutCompat nickLl, AppCompatImageView onLineIv,
      AppCompatTextView pleaseInputEmployeeNameTv, AppCompatTextView pleaseSelectedStoreTv,
      SwitchButton receiveEmailSwitch, AppCompatTextView receiveEmailTv,
      SwitchButton receiveSmsSwitch, AppCompatTextView receiveSmsTv, AppCompatImageView storeArrow,
      LinearLayoutCompat storeCityChooseLayout, FrameLayout storeCityFl, AppCompatTextView storeCityTv,
      LinearLayoutCompat storeFl, AppCompatTextView storeIlv, AppCompatImageView storeIv,
      View storeLineView) {
    // Java requires the superclass constructor to run first, so the base binding is set up before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, and the view references never change for the
    // life of this binding.
    this.addressEt = addressEt;
    this.appBar = appBar;
    this.avatarFl = avatarFl;
    this.avatarIv = avatarIv;
    this.birthdayArrowIv = birthdayArrowIv;
    this.birthdayFl = birthdayFl;
    this.birthdayLineView = birthdayLineView;
    this.birthdayNoticeTv = birthdayNoticeTv;
    this.birthdayTv = birthdayTv;
    this.chooseStoreInfoLy = chooseStoreInfoLy;
    this.cityFl = cityFl;
    this.cityTv = cityTv;
    this.confirmTv = confirmTv;
    this.emailIlv = emailIlv;
    this.employeeEt = employeeEt;
    this.employeeNameLineView = employeeNameLineView;
    this.femaleCb = femaleCb;
    this.femaleLl = femaleLl;
    this.fromOnLine = fromOnLine;
    this.fromStore = fromStore;
    this.lineBindStatusTv = lineBindStatusTv;
    this.lineLl = lineLl;
    this.maleCb = maleCb;
    this.maleLl = maleLl;
    this.nameIlv = nameIlv;
    this.nickLl = nickLl;
    this.onLineIv = onLineIv;
    this.pleaseInputEmployeeNameTv = pleaseInputEmployeeNameTv;
    this.pleaseSelectedStoreTv = pleaseSelectedStoreTv;
    this.receiveEmailSwitch = receiveEmailSwitch;
    this.receiveEmailTv = receiveEmailTv;
    this.receiveSmsSwitch = receiveSmsSwitch;
    this.receiveSmsTv = receiveSmsTv;
    this.storeArrow = storeArrow;
    this.storeCityChooseLayout = storeCityChooseLayout;
    this.storeCityFl = storeCityFl;
    this.storeCityTv = storeCityTv;
    this.storeFl = storeFl;
    this.storeIlv = storeIlv;
    this.storeIv = storeIv;
    this.storeLineView = storeLineView;
  }

  /**
   * Accepts null, which leaves the binding with no model.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if no model has been set yet.
   */
  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component so callers don't need to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view tree is not attached to
    // any parent and the caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_member_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, with DataBindingUtil's default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies context for inflation.
    return ViewDataBinding.<FragmentEditMemberProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_member_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditMemberProfileBinding bind(@NonNull View view) {
    // Used when the view already exists, for example when it was inflated elsewhere, and fills in
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditMemberProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the layout's resource id. The cast holds only if the view comes
    // from fragment_edit_member_profile.
    return (FragmentEditMemberProfileBinding)bind(component, view, R.layout.fragment_edit_member_profile);
  }
}
