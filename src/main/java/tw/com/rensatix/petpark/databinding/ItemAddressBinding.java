/*
 * Typed holder for the item_address row. It exposes the default-address button, the modify icon,
 * the name text view and the bound AddressBean. Every inflate and bind overload targets
 * R.layout.item_address through ViewDataBinding, using DataBindingUtil's default component when
 * none is given. The subclass implements setAddress and fills the views on rebind.
 */
package tw.com.rensatix.petpark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tw.com.rensatix.petpark.R;
import tw.com.rensatix.petpark.data.AddressBean;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton defaultAddressTv;

  @NonNull
  public final AppCompatImageView modifyIv;

  @NonNull
  public final AppCompatTextView nameTv;

  @Bindable
  protected AddressBean mAddress;

  /**
   * modifyIv has an id but no binding expression. It is kept here so callers can attach their own
   * handlers.
   */
  public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton defaultAddressTv, AppCompatImageView modifyIv, AppCompatTextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultAddressTv = defaultAddressTv;
    this.modifyIv = modifyIv;
    this.nameTv = nameTv;
  }

  /**
   * The implementation stores the address, marks the binding dirty and requests a rebind.
   */
  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the base result. The view is expected to be the root of item_address.
    return (ItemAddressBinding)bind(bindingComponent, view, R.layout.item_address);
  }
}
