/*
 * Exposes the views of fragment_edit_pet_profile as public final fields, together with a bindable
 * EditProfileViewModel slot. Static factories inflate the layout or bind an existing view, and
 * return an instance of the concrete subclass through the base class's internal helpers.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel;

public abstract class FragmentEditPetProfileBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayoutCompat catLl;

  @NonNull
  public final AppCompatTextView catTv;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView countOfCatTv;

  @NonNull
  public final AppCompatTextView countOfDogTv;

  @NonNull
  public final AppCompatTextView countOfSmallAnimalTv;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final LinearLayoutCompat dogLl;

  @NonNull
  public final AppCompatTextView dogTv;

  @NonNull
  public final LinearLayoutCompat smallAnimalLl;

  @NonNull
  public final AppCompatTextView smallAnimalTv;

  /**
   * getVm returns whatever setVm's implementation last stored here; it is null until then.
   */
  @Bindable
  protected EditProfileViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. Each view
   * argument is stored as given in its final field.
   */
  public FragmentEditPetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, AppBarLayout appBarLayout, LinearLayoutCompat catLl,
      AppCompatTextView catTv, CoordinatorLayout coordinator, AppCompatTextView countOfCatTv,
      AppCompatTextView countOfDogTv, AppCompatTextView countOfSmallAnimalTv,
      RecyclerView dataRecycler, LinearLayoutCompat dogLl, AppCompatTextView dogTv,
      LinearLayoutCompat smallAnimalLl, AppCompatTextView smallAnimalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.catLl = catLl;
    this.catTv = catTv;
    this.coordinator = coordinator;
    this.countOfCatTv = countOfCatTv;
    this.countOfDogTv = countOfDogTv;
    this.countOfSmallAnimalTv = countOfSmallAnimalTv;
    this.dataRecycler = dataRecycler;
    this.dogLl = dogLl;
    this.dogTv = dogTv;
    this.smallAnimalLl = smallAnimalLl;
    this.smallAnimalTv = smallAnimalTv;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEditPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the default component read on the line above is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent view and returns the binding for its root.
    return ViewDataBinding.<FragmentEditPetProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_pet_profile, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return ViewDataBinding.<FragmentEditPetProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_pet_profile, root, attachToRoot, component);
  }

  public static FragmentEditPetProfileBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view that is the root of an already-inflated fragment_edit_pet_profile layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEditPetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class binds by this layout id, and the result is cast to this type.
    return (FragmentEditPetProfileBinding)bind(component, view, R.layout.fragment_edit_pet_profile);
  }
}
