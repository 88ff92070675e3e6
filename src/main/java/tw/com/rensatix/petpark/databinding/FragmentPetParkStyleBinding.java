/*
 * Declares the typed view holder for the pet park style layout. It exposes the app bar binding,
 * five avatar frames and the confirm button as final fields, plus a nullable selected index.
 * Callers get an instance from an inflate overload or from bind. Each of these resolves to
 * fragment_pet_park_style through ViewDataBinding and the default binding component. Callers then
 * push the selection through setSelectedIndex, which the concrete subclass implements.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;

public abstract class FragmentPetParkStyleBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final FrameLayout avatar1Fl;

  @NonNull
  public final FrameLayout avatar2Fl;

  @NonNull
  public final FrameLayout avatar3Fl;

  @NonNull
  public final FrameLayout avatar4Fl;

  @NonNull
  public final FrameLayout avatar5Fl;

  @NonNull
  public final MaterialButton confirmTv;

  /**
   * Holds the last value passed to setSelectedIndex and stays null until one is set. The subclass
   * reads it on each rebind and treats null as 0, so no avatar is then highlighted.
   */
  protected Integer mSelectedIndex;

  public FragmentPetParkStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, FrameLayout avatar1Fl, FrameLayout avatar2Fl,
      FrameLayout avatar3Fl, FrameLayout avatar4Fl, FrameLayout avatar5Fl,
      MaterialButton confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar1Fl = avatar1Fl;
    this.avatar2Fl = avatar2Fl;
    this.avatar3Fl = avatar3Fl;
    this.avatar4Fl = avatar4Fl;
    this.avatar5Fl = avatar5Fl;
    this.confirmTv = confirmTv;
  }

  /**
   * The subclass stores the value here, marks the selection dirty and schedules a rebind, so views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  @NonNull
  public static FragmentPetParkStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetParkStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params
    // applied, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentPetParkStyleBinding>inflateInternal(inflater, R.layout.fragment_pet_park_style, null, false, component);
  }

  @NonNull
  public static FragmentPetParkStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetParkStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetParkStyleBinding>inflateInternal(inflater, R.layout.fragment_pet_park_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetParkStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetParkStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPetParkStyleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pet_park_style);
  }
}
