/*
 * Declares the view references and the view-model slot for the create-my-pet-profile layout,
 * together with static factories that either inflate that layout or bind a view already inflated
 * from it. The constructor only stores the views it is given, so which view fills which field
 * depends entirely on the caller's argument order; the implementing subclass supplies them from
 * its binding array. The view model is kept in mVm, assigned through the abstract setVm and read
 * back by getVm. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_create_my_pet_profile layout id, and the overloads without a component pass
 * null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;

public abstract class FragmentCreateMyPetProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreeForEmailSubscribedTv;

  /**
   * Shows the cat count; the subclass fills it from the view model's cat count LiveData, as it
   * does dogCountTv and otherAnimalCountTv.
   */
  @NonNull
  public final AppCompatTextView catCountTv;

  @NonNull
  public final FrameLayout catFl;

  @NonNull
  public final LinearLayoutCompat cbLl;

  /**
   * Visible only while the view model's source index is 0, and set to GONE for any other value.
   */
  @NonNull
  public final LinearLayoutCompat chooseStoreInfoLy;

  @NonNull
  public final AppCompatTextView cityAndRegionValue;

  @NonNull
  public final FrameLayout cityFl;

  @NonNull
  public final AppCompatTextView dogCountTv;

  @NonNull
  public final FrameLayout dogFl;

  @NonNull
  public final AppCompatCheckBox emailSubscribeCb;

  /**
   * Editable field whose text is set from the employee LiveData and which also receives a text
   * change listener on a full bind.
   */
  @NonNull
  public final AppCompatEditText employeeEt;

  @NonNull
  public final LinearLayoutCompat fromOnLine;

  @NonNull
  public final LinearLayoutCompat fromStore;

  /**
   * Radio image drawn as checked when the source index is 1; storeIv is the one checked when it is
   * 0.
   */
  @NonNull
  public final AppCompatImageView onLineIv;

  @NonNull
  public final AppCompatTextView otherAnimalCountTv;

  @NonNull
  public final FrameLayout otherAnimalFl;

  @NonNull
  public final AppCompatTextView pleaseAgreeToReceiveTv;

  @NonNull
  public final AppCompatTextView pleaseInputEmployeeNameTv;

  @NonNull
  public final AppCompatTextView pleaseSelectedCityTv;

  @NonNull
  public final AppCompatTextView pleaseSelectedStoreTv;

  @NonNull
  public final MaterialButton signUpBtn;

  @NonNull
  public final FrameLayout storeFl;

  @NonNull
  public final AppCompatTextView storeIlv;

  @NonNull
  public final AppCompatImageView storeIv;

  /**
   * Protected so the subclass's setVm can assign it; it is null until setVm is called.
   */
  protected EditProfileViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public FragmentCreateMyPetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agreeForEmailSubscribedTv, AppCompatTextView catCountTv, FrameLayout catFl,
      LinearLayoutCompat cbLl, LinearLayoutCompat chooseStoreInfoLy,
      AppCompatTextView cityAndRegionValue, FrameLayout cityFl, AppCompatTextView dogCountTv,
      FrameLayout dogFl, AppCompatCheckBox emailSubscribeCb, AppCompatEditText employeeEt,
      LinearLayoutCompat fromOnLine, LinearLayoutCompat fromStore, AppCompatImageView onLineIv,
      AppCompatTextView otherAnimalCountTv, FrameLayout otherAnimalFl,
      AppCompatTextView pleaseAgreeToReceiveTv, AppCompatTextView pleaseInputEmployeeNameTv,
      AppCompatTextView pleaseSelectedCityTv, AppCompatTextView pleaseSelectedStoreTv,
      MaterialButton signUpBtn, FrameLayout storeFl, AppCompatTextView storeIlv,
      AppCompatImageView storeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeForEmailSubscribedTv = agreeForEmailSubscribedTv;
    this.catCountTv = catCountTv;
    this.catFl = catFl;
    this.cbLl = cbLl;
    this.chooseStoreInfoLy = chooseStoreInfoLy;
    this.cityAndRegionValue = cityAndRegionValue;
    this.cityFl = cityFl;
    this.dogCountTv = dogCountTv;
    this.dogFl = dogFl;
    this.emailSubscribeCb = emailSubscribeCb;
    this.employeeEt = employeeEt;
    this.fromOnLine = fromOnLine;
    this.fromStore = fromStore;
    this.onLineIv = onLineIv;
    this.otherAnimalCountTv = otherAnimalCountTv;
    this.otherAnimalFl = otherAnimalFl;
    this.pleaseAgreeToReceiveTv = pleaseAgreeToReceiveTv;
    this.pleaseInputEmployeeNameTv = pleaseInputEmployeeNameTv;
    this.pleaseSelectedCityTv = pleaseSelectedCityTv;
    this.pleaseSelectedStoreTv = pleaseSelectedStoreTv;
    this.signUpBtn = signUpBtn;
    this.storeFl = storeFl;
    this.storeIlv = storeIlv;
    this.storeIv = storeIv;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  /**
   * Returns whatever was last passed to setVm, or null.
   */
  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateMyPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCreateMyPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent and not attached, so the caller must add the returned root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMyPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<FragmentCreateMyPetProfileBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_create_my_pet_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateMyPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateMyPetProfileBinding>inflateInternal(inflater, tw.com.rensatix.petpark.R.layout.fragment_create_my_pet_profile, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCreateMyPetProfileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCreateMyPetProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned by the base bind for this layout id is cast to this class.
    return (FragmentCreateMyPetProfileBinding)bind(component, view, tw.com.rensatix.petpark.R.layout.fragment_create_my_pet_profile);
  }
}
