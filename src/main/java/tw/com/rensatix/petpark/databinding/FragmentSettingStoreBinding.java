/*
 * Declares the view references and the StoreSearchViewModel variable for the
 * fragment_setting_store layout, plus static inflate and bind entry points that all resolve
 * through ViewDataBinding with that layout id. The app bar is held as its own CommonAppBarBinding,
 * so its views are reached through appBar rather than directly. setVm is left to a concrete
 * subclass, and getVm returns whatever is held in mVm.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.ui.shopping.viewmodel.StoreSearchViewModel;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class FragmentSettingStoreBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included app-bar layout, not a View; reach its views through
   * its fields or its getRoot().
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView businessTimeTv;

  @NonNull
  public final FrameLayout cityFl;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final InputLayoutView deliveryAddressIlv;

  @NonNull
  public final FrameLayout otherAnimalFl;

  @NonNull
  public final AppCompatTextView storeNameTv;

  /**
   * Returned by getVm; it starts null until an implementation of setVm assigns it.
   */
  protected StoreSearchViewModel mVm;

  /**
   * Keeps each passed view in its final field; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public FragmentSettingStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, AppCompatTextView businessTimeTv, FrameLayout cityFl,
      AppCompatTextView cityTv, InputLayoutView deliveryAddressIlv, FrameLayout otherAnimalFl,
      AppCompatTextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.businessTimeTv = businessTimeTv;
    this.cityFl = cityFl;
    this.cityTv = cityTv;
    this.deliveryAddressIlv = deliveryAddressIlv;
    this.otherAnimalFl = otherAnimalFl;
    this.storeNameTv = storeNameTv;
  }

  public abstract void setVm(@Nullable StoreSearchViewModel vm);

  @Nullable
  public StoreSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With no parent and no component, the returned root view is not attached to any hierarchy, so
   * the caller must add it.
   */
  @NonNull
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "DeprecatedIsStillUsed"})
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingStoreBinding>inflateInternal(inflater, R.layout.fragment_setting_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "DeprecatedIsStillUsed"})
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingStoreBinding>inflateInternal(inflater, R.layout.fragment_setting_store, null, false, component);
  }

  public static FragmentSettingStoreBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Reuses a view already inflated from fragment_setting_store; the cast assumes the view came
   * from that layout.
   */
  @Deprecated
  @SuppressWarnings({"unchecked", "DeprecatedIsStillUsed"})
  public static FragmentSettingStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingStoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_setting_store);
  }
}
