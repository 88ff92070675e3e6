/*
 * Holds typed references to the nine views of the dialog_address layout plus one AddressBean
 * variable, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in the base class's inflateInternal or bind with
 * R.layout.dialog_address and casts the result to this type, while the concrete subclass decides
 * how the address reaches the views.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.AddressBean;
import tw.com.rensatix.petpark.view.InputLayoutView;

public abstract class DialogAddressBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView addressIlv;

  @NonNull
  public final InputLayoutView cityIlv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final MaterialButton confirmTv;

  @NonNull
  public final SwitchButton defaultSwitch;

  @NonNull
  public final InputLayoutView nameIlv;

  @NonNull
  public final InputLayoutView phoneIlv;

  @NonNull
  public final AppCompatTextView removeAddressTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Last value given to setAddress by the subclass; it stays null on a fresh binding, so
   * getAddress can return null.
   */
  protected AddressBean mAddress;

  /**
   * Parameters are in field-name order, not layout order, so a caller passing views positionally
   * must follow that order.
   */
  public DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutView addressIlv, InputLayoutView cityIlv, AppCompatImageView closeIv,
      MaterialButton confirmTv, SwitchButton defaultSwitch, InputLayoutView nameIlv,
      InputLayoutView phoneIlv, AppCompatTextView removeAddressTv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIlv = addressIlv;
    this.cityIlv = cityIlv;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.defaultSwitch = defaultSwitch;
    this.nameIlv = nameIlv;
    this.phoneIlv = phoneIlv;
    this.removeAddressTv = removeAddressTv;
    this.titleTv = titleTv;
  }

  /**
   * The concrete binding stores the bean in mAddress and marks the views for a refresh; null is
   * allowed.
   */
  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return mAddress;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // A null component sends this through the deprecated overload, which inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return (DialogAddressBinding)inflateInternal(inflater, R.layout.dialog_address, 
      null, false, bindingComponent);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Same flow as the one-argument version, but the caller picks the parent and whether the root
    // is attached to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogAddressBinding)inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // For a view already inflated from dialog_address; no new views are created.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogAddressBinding)bind(bindingComponent, view, R.layout.dialog_address);
  }
}
