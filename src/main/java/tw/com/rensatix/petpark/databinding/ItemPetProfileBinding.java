/*
 * Gives callers typed access to the views of the item_pet_profile layout, plus one bindable
 * PetProfile variable, so they never need to look views up by id. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_pet_profile. The
 * variants without a component argument first call DataBindingUtil.getDefaultComponent and then
 * pass a null component. The constructor only stores the views a concrete subclass hands in.
 * setPet is abstract, so the subclass decides how assigning a pet schedules a rebind, while getPet
 * just returns the stored mPet.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.PetProfile;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class ItemPetProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView birthControlCb;

  @NonNull
  public final AppCompatTextView birthControlErrorTv;

  @NonNull
  public final LinearLayoutCompat birthControlLl;

  @NonNull
  public final AppCompatImageView birthIv;

  @NonNull
  public final AppCompatTextView birthdayErrorTv;

  @NonNull
  public final AppCompatTextView birthdayNoticeTv;

  @NonNull
  public final AppCompatTextView birthdayTv;

  @NonNull
  public final AppCompatImageView deleteProfileIv;

  @NonNull
  public final AppCompatCheckBox feedingStatusCb;

  @NonNull
  public final AppCompatTextView feedingStatusErrorTv;

  @NonNull
  public final LinearLayoutCompat feedingStatusLl;

  @NonNull
  public final AppCompatImageView femaleCb;

  @NonNull
  public final AppCompatTextView firstPetBirthdayTv;

  @NonNull
  public final AppCompatTextView genderErrorTv;

  @NonNull
  public final AppCompatImageView maleCb;

  @NonNull
  public final MaterialButton nextStepTv;

  @NonNull
  public final AppCompatImageView notBirthControlCb;

  @NonNull
  public final LinearLayoutCompat notBirthControlLl;

  @NonNull
  public final InputLayoutView petBreedIlv;

  @NonNull
  public final AppCompatTextView petIndexTv;

  @NonNull
  public final InputLayoutView petNameIlv;

  @NonNull
  public final InputLayoutView petTypeIlv;

  /**
   * Written by the subclass's setPet and read back unchanged by getPet, so it stays null until a
   * pet is assigned.
   */
  @Bindable
  protected PetProfile mPet;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. Each
   * view argument is stored as-is in the field of the same name, so the subclass must pass its
   * array slots in exactly this parameter order.
   */
  public ItemPetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView birthControlCb, AppCompatTextView birthControlErrorTv,
      LinearLayoutCompat birthControlLl, AppCompatImageView birthIv,
      AppCompatTextView birthdayErrorTv, AppCompatTextView birthdayNoticeTv,
      AppCompatTextView birthdayTv, AppCompatImageView deleteProfileIv,
      AppCompatCheckBox feedingStatusCb, AppCompatTextView feedingStatusErrorTv,
      LinearLayoutCompat feedingStatusLl, AppCompatImageView femaleCb,
      AppCompatTextView firstPetBirthdayTv, AppCompatTextView genderErrorTv,
      AppCompatImageView maleCb, MaterialButton nextStepTv, AppCompatImageView notBirthControlCb,
      LinearLayoutCompat notBirthControlLl, InputLayoutView petBreedIlv,
      AppCompatTextView petIndexTv, InputLayoutView petNameIlv, InputLayoutView petTypeIlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthControlCb = birthControlCb;
    this.birthControlErrorTv = birthControlErrorTv;
    this.birthControlLl = birthControlLl;
    this.birthIv = birthIv;
    this.birthdayErrorTv = birthdayErrorTv;
    this.birthdayNoticeTv = birthdayNoticeTv;
    this.birthdayTv = birthdayTv;
    this.deleteProfileIv = deleteProfileIv;
    this.feedingStatusCb = feedingStatusCb;
    this.feedingStatusErrorTv = feedingStatusErrorTv;
    this.feedingStatusLl = feedingStatusLl;
    this.femaleCb = femaleCb;
    this.firstPetBirthdayTv = firstPetBirthdayTv;
    this.genderErrorTv = genderErrorTv;
    this.maleCb = maleCb;
    this.nextStepTv = nextStepTv;
    this.notBirthControlCb = notBirthControlCb;
    this.notBirthControlLl = notBirthControlLl;
    this.petBreedIlv = petBreedIlv;
    this.petIndexTv = petIndexTv;
    this.petNameIlv = petNameIlv;
    this.petTypeIlv = petTypeIlv;
  }

  public abstract void setPet(@Nullable PetProfile pet);

  @Nullable
  public PetProfile getPet() {
    return mPet;
  }

  /**
   * With attachToRoot false, root is only used for layout parameters and the caller must add the
   * view to it; with true, the inflated view is added to root.
   */
  @NonNull
  public static ItemPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Passing null selects the deprecated four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // The null second argument resolves to the deprecated (LayoutInflater, Object) overload, which
    // inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemPetProfileBinding bind(@NonNull View view) {
    // makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument bind below, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item_pet_profile layout and returns its binding; it does
    // not check that the layout matches a caller-chosen id, because none is taken.
    return ViewDataBinding.<ItemPetProfileBinding>inflateInternal(inflater, R.layout.item_pet_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPetProfileBinding>inflateInternal(inflater, R.layout.item_pet_profile, null, false, component);
  }

  @Deprecated
  public static ItemPetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order here is (component, view, layout id), not (view, component). That order
    // resolves to the inherited ViewDataBinding.bind rather than calling this method again.
    return (ItemPetProfileBinding)bind(component, view, R.layout.item_pet_profile);
  }
}
